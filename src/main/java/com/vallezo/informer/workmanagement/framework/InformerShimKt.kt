/*
 * Declares a global lateinit shim. Reading it before assignment throws, and Java reaches it
 * through InformerShimKt.
 */
@file:JvmName("InformerShimKt")

package com.vallezo.informer.workmanagement.framework

lateinit var informerShim: InformerShim
