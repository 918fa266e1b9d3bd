/*
 * Resolves an image Uri to a File on disk, either from a file path or from the data column a
 * content provider reports. It also pulls a single frame from a video as a thumbnail bitmap. Both
 * methods are static and share no state.
 */
package com.obnolia.wh38xys.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class VideoUtils {
    /**
     * Returns null when the scheme is neither "file" nor "content", or when no path is found.
     */
    public static File uriToFile(Uri photoUri, Context context) {
        File file = null;
        // For file Uris the path is decoded and looked up in the external images table. If a row
        // matches, its stored path replaces the decoded one, and the File is built from whichever
        // path remains.
        if ("file".equals(photoUri.getScheme())) {
            String picPath = photoUri.getEncodedPath();
            if (picPath != null) {
                picPath = Uri.decode(picPath);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                // Builds the selection "(_data=?)" and passes the decoded path as the bound
                // argument, not joined into the SQL text.
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{picPath}, null);
                int index = 0;
                int dataIdx = 0;
                // If several rows match, the id and path of the last row win.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                    index = cur.getInt(index);
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    picPath = cur.getString(dataIdx);
                }
                cur.close();
                // Zero means no row matched; a matching id is only turned into a content Uri and
                // printed.
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (picPath != null) {
                file = new File(picPath);
            }
        } else if ("content".equals(photoUri.getScheme())) {

            String picPath = null;
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(photoUri,
                    proj, null, null, null);
            // Only the first row is read; an empty cursor leaves picPath null, so the method
            // returns null.
            if (cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                picPath = cursor.getString(column_index);
            }
            cursor.close();

            if (picPath != null) {
                file = new File(picPath);
            }
        }
        return file;
    }

    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        // Asks for the sync frame closest to 1 microsecond, the frame at the very start of the
        // video.
        Bitmap thumb = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        try {
            // release is declared to throw IOException, which is only printed here, so the
            // thumbnail taken above is still returned.
            media.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return thumb;
    }

}
