/*
 * Each constant carries the folder name that FileStorage uses when it builds save paths.
 */
package storage;

/**
 * Kinds of files the app keeps, each in its own folder under the app's folder on external storage.
 */
public enum FileType {
    TYPE_IMAGE("image");

    public final String folder;

    FileType(String folder) {
        this.folder = folder;
    }
}
