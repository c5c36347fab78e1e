/* Photo picker stand-in: opens the picker for one photo or up to a count, and hands the result to the callback. */
package cn.finalteam.galleryfinal;

import android.content.Intent;
import android.os.Environment;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GalleryFinal {
    static CoreConfig config;
    static OnHanlderResultCallback callback;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig coreConfig) {
        config = coreConfig;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        openGalleryMuti(requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int max, OnHanlderResultCallback callback) {
        List<File> photos = new ArrayList<File>();
        findPhotos(Environment.getExternalStorageDirectory(), photos);
        if (photos.isEmpty()) {
            callback.onHanlderFailure(requestCode, "No photo found on this device");
            return;
        }
        Collections.sort(photos, new Comparator<File>() {
            @Override
            public int compare(File one, File two) {
                return Long.compare(two.lastModified(), one.lastModified());
            }
        });
        String[] paths = new String[photos.size()];
        for (int k = 0; k < paths.length; k++) {
            paths[k] = photos.get(k).getPath();
        }
        GalleryFinal.callback = callback;
        Intent intent = new Intent(config.context, PhotoPickerActivity.class)
                .putExtra("paths", paths).putExtra("max", max).putExtra("requestCode", requestCode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        config.context.startActivity(intent);
    }

    private static void findPhotos(File folder, List<File> photos) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                findPhotos(file, photos);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                photos.add(file);
            }
        }
    }
}
