/*
 * Declares an application Glide module that keeps every AppGlideModule default.
 */
package com.lanridor.internal.glide

import com.bumptech.glide.module.AppGlideModule

class GlideModule : AppGlideModule()
