/*
 * Generic one-way conversion contract that turns a value of type A into B.
 */
package com.lanridor.domain.common

interface ResultMapper<A, B> {
    fun map(data: A): B
}
