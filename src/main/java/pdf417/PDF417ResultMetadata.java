/*
 * Holds the segment details of a PDF417 barcode that is part of a multi-barcode message: its
 * position, a file identifier, optional codeword data and a flag for the last segment.
 * PDF417Reader attaches an instance to a Result when the decoder provides one.
 */
package pdf417;

public final class PDF417ResultMetadata {
    public int segmentIndex;
    public String fileId;
    public int[] optionalData;
    public boolean lastSegment;

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show in this object.
     */
    public int[] getOptionalData() {
        return this.optionalData;
    }

    public int getSegmentIndex() {
        return this.segmentIndex;
    }

    public boolean isLastSegment() {
        return this.lastSegment;
    }

    public String getFileId() {
        return this.fileId;
    }

    public void setFileId(String str) {
        this.fileId = str;
    }

    public void setOptionalData(int[] optionalData) {
        this.optionalData = optionalData;
    }

    public void setLastSegment(boolean lastSegment) {
        this.lastSegment = lastSegment;
    }
}
