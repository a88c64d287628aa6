/*
 * Immutable value holder pairing text with a file name and a modification time. Two instances are
 * equal only when all three fields match.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

public final class TextToSave {

    private final String textToSave;
    private final String fileName;
    private final long modifiedTime;

    /**
     * A null text or file name is rejected at construction.
     */
    public TextToSave(String textToSave, String fileName, long modifiedTime) {
        Intrinsics.checkNotNullParameter(textToSave, "textToSave");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.textToSave = textToSave;
        this.fileName = fileName;
        this.modifiedTime = modifiedTime;
    }

  public final String getFileName() {
    return this.fileName;
  }

  public final String getTextToSave() {
    return this.textToSave;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TextToSave)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.textToSave, ((TextToSave)other).textToSave)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fileName, ((TextToSave)other).fileName)) {
      return false;
    }
    // Times are compared exactly, so equal text and name with different times are unequal.
    return this.modifiedTime == ((TextToSave)other).modifiedTime;
  }

  /**
   * The fields are combined with the factor 31 in the same order equals checks them, keeping
   * hashing consistent with equality.
   */
  public int hashCode() {
    return (((this.textToSave.hashCode() * 31) + this.fileName.hashCode()) * 31) + Long.hashCode(this.modifiedTime);
  }

  /**
   * The time appears under the label mTime.
   */
  public String toString() {
    return "TextToSave(textToSave=" + this.textToSave + ", fileName=" + this.fileName + ", mTime=" + this.modifiedTime + ")";
  }
}
