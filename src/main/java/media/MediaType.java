/*
 * Media type names that StoragePaths.getStoragePath uses as folder names.
 */
package media;

/**
 * Kinds of media kept in app storage; each has its own folder.
 */
public class MediaType {

    public static final String TYPE_VIDEO = "video";
}
