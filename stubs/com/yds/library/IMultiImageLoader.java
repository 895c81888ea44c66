// Stand-in for MultiImageView (com.yds.library), not served here: loads one image of the grid,
// given as whatever the app passed in (here a URL), into its ImageView.
package com.yds.library;

import android.content.Context;
import android.widget.ImageView;

public interface IMultiImageLoader {

    void load(Context context, Object url, ImageView imageView);
}
