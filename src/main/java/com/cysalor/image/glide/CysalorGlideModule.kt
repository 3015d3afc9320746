/*
 * Glide module for the app; Glide's annotation processor generates the GlideApp API from it.
 */
package com.cysalor.image.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CysalorGlideModule : AppGlideModule()
