/*
 * Declares the hook that supplies a GalleryFlipAdFragment with its injected members.
 */
package com.dorvarix.android.text.iet.ui.mainContent.photoGallery;

public interface GalleryFlipAdFragment_GeneratedInjector {
  void injectGalleryFlipAdFragment(GalleryFlipAdFragment galleryFlipAdFragment);
}
