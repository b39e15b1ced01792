package unnamed;

/** Whether this phone's ROM is one on which the app keeps to its file-manager parts (off unless set). */
public final class RomChecker {
    private static boolean unsupportedRom;

    private RomChecker() {
    }

    public static boolean check() {
        return unsupportedRom;
    }

    public static void setUnsupportedRom(boolean unsupported) {
        unsupportedRom = unsupported;
    }
}
