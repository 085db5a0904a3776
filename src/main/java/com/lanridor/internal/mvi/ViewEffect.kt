/*
 * Empty marker interface, used only as a common supertype for effects.
 */
package com.lanridor.internal.mvi

interface ViewEffect
