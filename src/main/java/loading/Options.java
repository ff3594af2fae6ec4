package loading;

/**
 * Options handed along with each load.
 */
public final class Options {
}
