/*
 * Keeps the current LogWriter for a per-user log, starting from a shared writer that does nothing.
 * openLog closes the current writer and, for a non-null id, switches to a file writer on the
 * provider's "userlog" file for that id.
 */
package logging.userlog;

import java.io.File;

import files.FileProvider;

public class UserLogger {
    public static final NoOpLogWriter NO_OP_WRITER = new NoOpLogWriter();
    public final FileProvider fileProvider;
    public LogWriter writer;

    public static final class NoOpLogWriter implements LogWriter {
        private NoOpLogWriter() {
        }

        @Override
        public String getContents() {
            // The no-op writer reports no contents by returning null.
            return null;
        }

        @Override
        public void write(long when, String text) {
        }

        @Override
        public void close() {
        }
    }

    public UserLogger(FileProvider fileProvider2) {
        this.fileProvider = fileProvider2;
        this.writer = NO_OP_WRITER;
    }

    public UserLogger(FileProvider fileProvider2, String userLogId) {
        this.fileProvider = fileProvider2;
        this.writer = NO_OP_WRITER;
        openLog(userLogId);
    }

    public final void openLog(String userLogId) {
        // The old writer is closed and replaced by the no-op writer before anything else, so a
        // null id leaves logging switched off.
        this.writer.close();
        this.writer = NO_OP_WRITER;
        if (userLogId != null) {
            File file = this.fileProvider.getFile(userLogId, "userlog");
            this.writer = new FileLogWriter(file, 65536);
        }
    }
}
