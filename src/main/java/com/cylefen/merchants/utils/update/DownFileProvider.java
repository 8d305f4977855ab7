/*
 * Subclasses the support-library FileProvider without adding anything, so it inherits all of its
 * content URI behaviour.
 */
package com.cylefen.merchants.utils.update;

import android.support.v4.content.FileProvider;

public class DownFileProvider extends FileProvider{
}
