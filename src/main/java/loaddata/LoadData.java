package loaddata;

/**
 * A loaded resource.
 */
public interface LoadData {

    /** The loaded object (a Bitmap, a Drawable...). */
    Object get();
}
