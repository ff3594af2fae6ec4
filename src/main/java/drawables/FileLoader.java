/*
 * Loads a drawable for an android.resource Uri by taking the Uri's authority as a package name,
 * fetching that package's Resources through the PackageManager and choosing a resource id from the
 * path. The result is wrapped in DrawableLoadData so callers receive it through the LoadData
 * interface.
 */
package drawables;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;
import java.util.List;

import loaddata.LoadData;

/**
 * Loads the drawable an android.resource Uri names, either as
 * android.resource://package/id or android.resource://package/type/name.
 */
public final class FileLoader {
    private final Context context;

    public FileLoader(Context context) {
        this.context = context;
    }

    public LoadData load(Uri uri) throws IOException {
        String packageName = uri.getAuthority();
        Resources resources;
        try {
            resources = context.getPackageManager().getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapping keeps the cause while letting callers deal with IOException alone.
            throw new IOException(e);
        }
        List<String> path = uri.getPathSegments();
        // One segment is parsed as a number, so a non-numeric id throws NumberFormatException;
        // with two or more segments, 0 is the type and 1 the name, and getIdentifier returns 0
        // when nothing matches, which makes getDrawable throw.
        int id = path.size() == 1 ? Integer.parseInt(path.get(0))
                : resources.getIdentifier(path.get(1), path.get(0), packageName);
        return new DrawableLoadData(resources.getDrawable(id, null));
    }
}
