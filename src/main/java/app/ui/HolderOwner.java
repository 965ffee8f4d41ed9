/*
 * Owner of the save dialog: the activity it was opened from, plus the two writers the dialog
 * buttons use to export the canvas.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class HolderOwner {
    public Context context;

    /**
     * Writes bmp into dir as logo_<stamp>.png or .jpg (quality 100) and returns that file. It never
     * throws: a null bitmap writes nothing, and a failed write is only printed.
     */
    public static File saveBitmap(File dir, Bitmap bmp, String stamp, boolean png) {
        File file = new File(dir, "logo_" + stamp + (png ? ".png" : ".jpg"));
        if (bmp != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                bmp.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Writes a public copy to Pictures/folder/name, as PNG when the name ends in .png, else JPEG,
     * and hands it to the media scanner.
     */
    public static void saveToStorage(Context context, Bitmap bmp, String folder, String name) throws IOException {
        if (bmp == null) {
            throw new IOException("No bitmap to save");
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bmp.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }
}
