/*
 * Chooses where an image should load from: a cached copy under the app's files directory, or a
 * remote path built from basePath. getImagePath looks for the name with a "_600" size suffix in
 * each channel's cache folder in turn, using ImagePathName to find that channel's subfolder, and
 * returns the first local file it finds. Otherwise it joins basePath and the name, adding the size
 * suffix only for slideshows and never under the rule path. Any exception makes it return "".
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class ImagePathUtil {
    public String getImagePath(Context context, String basePath, String imageName, boolean isSlideShow){
        try{
            String suffix_file_name = "";
            String file_name = imageName;
            // This size suffix goes before the extension, so "abc.jpg" becomes "abc_600.jpg" both
            // for the cache lookup and for slideshow URLs.
            String md5_400 = "_600";
            String md5_imageName = "";
            String path = "";
            String[] split_image_name = null;
            if(!TextUtils.isEmpty(imageName)){
                // Splitting on "." uses only the first two parts, so "a.b.c" gives name "a" and
                // suffix "b". An empty name throws at the index access below, and the method then
                // returns "". A name without a dot gives basePath plus the name.
                split_image_name = imageName.split("\\.");
            }
            //[0] file_name
            //[1] suffix
            if(split_image_name != null && split_image_name.length > 1){
                file_name = split_image_name[0];
                suffix_file_name = split_image_name[1];
                md5_imageName = file_name + "." +  suffix_file_name;
            }
            // A dotless name skips the cache lookup entirely. With a null basePath it instead
            // throws at split_image_name[1], and the method returns "".
            if(basePath != null && split_image_name != null && split_image_name.length < 2){
                return basePath + imageName;
            }

            File image_path = new File("");
            // Channels are checked in this order, and the first existing file stops the loop. If
            // no file exists, path ends up as basePath.
            for(int i = 0; i < 3; i++){
                String channel = "";
                switch (i){
                    case 0:
                        channel = "hket";
                        break;
                    case 1:
                        channel = "mt";
                        break;
                    case 2:
                        channel = "pt";
                        break;
                }
                //[0] file_name
                //[1] suffix
                if(split_image_name != null && split_image_name.length > 1){
                    file_name = split_image_name[0];
                    suffix_file_name = split_image_name[1];
                    md5_imageName = file_name + "." +  suffix_file_name;
                }

                //get local image list
                image_path = new File(context.getFilesDir().getAbsolutePath() + "/iet_text/image/" + channel + "/" + ImagePathName(channel, context) + "/list", split_image_name[0] + md5_400 + "." + split_image_name[1]);
                //log image path
                Log.d("Recycle", "file = " + image_path.toString());
                if (image_path.exists()) {
                    Log.d("test", "local have slideshow image");
                    path = "file://" + context.getFilesDir().getAbsolutePath() + "/iet_text/image/" + channel + "/" + ImagePathName(channel, context) + "/list";
                    break;
                } else {
                    path = basePath;
                }
            }
            //images under the rule path use the original file name
            if(path.contains("/v3/image/channel/001/rule/")){
                // Clearing md5_400 here only affects the gif slideshow branch, because the other
                // branch checks the rule path again on its own.
                md5_400 = "";
            }
            // The test matches "gif" anywhere in the file name or the extension, not only in the
            // extension.
            if(md5_imageName.contains("gif") ){
                if (image_path.exists()) {
                    return image_path.getPath();
                } else {
                    return isSlideShow ? path + file_name + md5_400 + "." + suffix_file_name : path + md5_imageName;
                }
            }else{
                if(image_path.exists()){
                    return image_path.getPath();
                }else{
                    String update_md5_400 = file_name + md5_400 + "." + suffix_file_name;
                    if(path.contains("/v3/image/channel/001/rule/")){
                        update_md5_400 = file_name + "." + suffix_file_name;
                    }
                    Log.d("image", "imagename = " + path + update_md5_400);
                    // For example, with basePath "B", imageName "abc.jpg" and no local copy, a
                    // slideshow gets "Babc_600.jpg" and anything else gets "Babc.jpg".
                    return isSlideShow ? path + update_md5_400 : path + md5_imageName;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the name of the channel's image folder found by LocalFileUtil, or "" when there is
     * none, which leaves an empty path segment in the cache path.
     */
    private String ImagePathName (String name, Context mContext) {
        LocalFileUtil mLocalFileUtil = new LocalFileUtil(mContext);
        File articlePath = mLocalFileUtil.imagePathExist(name);
        if (articlePath == null) return "";
        return articlePath.getName();
    }
}
