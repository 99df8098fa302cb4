/*
 * Subclasses the AndroidX FileProvider without adding any behavior of its own.
 */
package com.vallezo.informer.tools.provider;

import androidx.core.content.FileProvider;

public class InformerToolsFileProvider extends FileProvider {

}
