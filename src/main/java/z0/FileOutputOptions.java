package z0;

import java.io.File;

/** Options for writing a recording to a file; {@code b.c} is the file. */
public final class FileOutputOptions {
    public final Output b;

    public FileOutputOptions(File file) {
        this.b = new Output(file);
    }

    /** Where the output goes. */
    public static final class Output {
        public final File c;

        Output(File c) {
            this.c = c;
        }
    }
}
