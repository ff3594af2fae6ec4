/*
 * Holds a fixed default OwnerRef and a settable current one, initially null.
 */
package app.settings;

import com.app.core.OwnerRef;

public abstract class AppSettings {
    public static final OwnerRef defaultConfig = new OwnerRef(null, null, null, 25, false);
    public static OwnerRef currentConfig;
}
