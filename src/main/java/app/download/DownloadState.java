/*
 * Immutable value types for a download's state, created through the static Companion factory. Idle
 * and Cancelled are shared singletons, while Progress, Success and Error are new objects that
 * carry byte counts, a file path or a message. Progress, Success and Error define equality over
 * all of their fields, so two states can be compared by value. Idle and Cancelled keep identity
 * equality, and the factory always returns the same instance of each.
 */
package app.download;

import java.util.Objects;

public abstract class DownloadState {
    public static final Factory Companion = new Factory();

    public DownloadState(){}

    public static final class Idle extends DownloadState {
        public static final Idle INSTANCE = new Idle();
        public Idle() {}
    }

    public static final class Cancelled extends DownloadState {
        public static final Cancelled INSTANCE = new Cancelled();
        public Cancelled() {}
    }

    /**
     * Progress snapshot in which progress is the percentage passed through from the listener; it
     * is not recomputed from the byte counts here.
     */
    public static final class Progress extends DownloadState {
        public final long soFarBytes;
        public final long totalBytes;
        public final int progress;

        public Progress(long soFarBytes, long totalBytes, int progress) {
            this.soFarBytes = soFarBytes;
            this.totalBytes = totalBytes;
            this.progress = progress;
        }

        public final long getSoFarBytes() {
            return soFarBytes;
        }

        public final long getTotalBytes() {
            return totalBytes;
        }

        public final int getProgress() {
            return progress;
        }

        /**
         * Builds a new object from the arguments alone, without reading the receiver's fields, so
         * every value must be supplied.
         */
        public final Progress copy(long soFarBytes, long totalBytes, int progress) {
            return new Progress(soFarBytes, totalBytes, progress);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Progress)) {
                return false;
            } else {
                Progress that = (Progress)other;
                if (this.soFarBytes != that.soFarBytes) {
                    return false;
                } else if (this.totalBytes != that.totalBytes) {
                    return false;
                } else {
                    return this.progress == that.progress;
                }
            }
        }

        @Override
        public int hashCode() {
            // Folds the three fields with multiplier 31 in the same order equals compares them.
            // For example, soFarBytes 1, totalBytes 2 and progress 50 give (1*31+2)*31+50 = 1073.
            return (Long.hashCode(this.soFarBytes) * 31 + Long.hashCode(this.totalBytes)) * 31 + Integer.hashCode(this.progress);
        }

        @Override
        public String toString() {
            // For example, this yields Progress(soFarBytes=10, totalBytes=100, progress=10).
            return "Progress(soFarBytes=" + this.soFarBytes + ", totalBytes=" + this.totalBytes + ", progress=" + this.progress + ")";
        }
    }

    /**
     * Final result of a download: the path where the file was written and its size in bytes, as
     * passed to onSuccess.
     */
    public static final class Success extends DownloadState {
        public final String filePath;
        public final long totalBytes;

        public Success(String filePath, long totalBytes) {
            this.filePath = filePath;
            this.totalBytes = totalBytes;
        }

        public final String getFilePath() {
            return filePath;
        }

        public final long getTotalBytes() {
            return totalBytes;
        }

        public final Success copy(String filePath, long totalBytes) {
            return new Success(filePath, totalBytes);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else {
                Success that = (Success)other;
                if (!Objects.equals(this.filePath, that.filePath)) {
                    return false;
                } else {
                    return this.totalBytes == that.totalBytes;
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the same 31 fold as Progress over the path and then the size, which are the two
            // fields equals compares.
            return this.filePath.hashCode() * 31 + Long.hashCode(this.totalBytes);
        }

        @Override
        public String toString() {
            return "Success(filePath=" + this.filePath + ", totalBytes=" + this.totalBytes + ")";
        }
    }

    /**
     * Failure that carries only a message; the throwable itself is not kept, so its type and stack
     * trace are gone by this point.
     */
    public static final class Error extends DownloadState {
        public final String errorMsg;

        public Error(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public final String getErrorMsg() {
            return errorMsg;
        }

        public final Error copy(String errorMsg) {
            return new Error(errorMsg);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Error)) {
                return false;
            } else {
                Error that = (Error)other;
                if (!Objects.equals(this.errorMsg, that.errorMsg)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.errorMsg.hashCode();
        }

        @Override
        public String toString() {
            return "Error(errorMsg=" + this.errorMsg + ")";
        }
    }


    public static final class Factory {
        public Factory() {
        }

        /**
         * The listener adapter replaces a missing throwable message with fixed text before calling
         * this.
         */
        public final DownloadState error(
                String errorMsg
        ) {
            return new DownloadState.Error(errorMsg);
        }

        public final DownloadState idle() {
            return Idle.INSTANCE;
        }

        public final DownloadState cancelled() {
            return Cancelled.INSTANCE;
        }

        /**
         * Parameters are ordered bytes so far, total bytes, percent, the same order the Progress
         * constructor takes.
         */
        public final DownloadState progress(long soFarBytes, long totalBytes, int percent) {
            return new DownloadState.Progress(soFarBytes, totalBytes, percent);
        }

        public final DownloadState success(String filePath, long totalBytes) {
            return new DownloadState.Success(filePath, totalBytes);
        }

    }
}
