/*
 * Picks how line endings are converted when JGit content is checked in or out, and wraps streams
 * to match. resolveStreamType sends the operation to a checkout or a check-in resolver. Each
 * resolver reads text, crlf and eol attribute values from AttributeSet2 and falls back to the core
 * autocrlf and eol settings. wrapInputStream and wrapOutputStream then turn the chosen
 * EolStreamType into an AutoCRLF or AutoLF stream. Enum-to-int switch tables are built lazily and
 * cached in volatile fields; a concurrent first call may build a table twice, which only yields an
 * identical array.
 */
package unnamed;
import org.eclipse.jgit.util.io.AutoCRLFOutputStream;
import org.eclipse.jgit.util.io.AutoLFOutputStream;
import org.eclipse.jgit.util.io.AutoCRLFInputStream;
import org.eclipse.jgit.util.SystemReader;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumSet;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.util.io.AutoLFInputStream;

public final class EolStreams {

    /**
     * Filled by getOperationTypeOrdinals: CHECKOUT_OP maps to 1 and CHECKIN_OP to 2, and any other
     * slot stays 0.
     */
    private static volatile int[] operationTypeOrdinals;

    /**
     * Filled by getAutoCrlfOrdinals: FALSE maps to 1, TRUE to 2 and INPUT to 3.
     */
    private static volatile int[] autoCrlfOrdinals;

    /**
     * Filled by getEolStreamTypeOrdinals: TEXT_CRLF maps to 1, TEXT_LF to 2, AUTO_CRLF to 3,
     * AUTO_LF to 4 and DIRECT to 5.
     */
    private static volatile int[] eolStreamTypeOrdinals;

    /**
     * Filled by getEolOrdinals: CRLF maps to 1, LF to 2 and NATIVE to 3.
     */
    private static volatile int[] eolOrdinals;

    private EolStreams() {
    }

    public static int[] getAutoCrlfOrdinals() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same array.
        int[] cached = autoCrlfOrdinals;
        if (cached != null) {
            return cached;
        }
        int[] ordinals = new int[CoreConfig.AutoCRLF.values().length];
        // Each slot has its own guard, so a constant missing from the runtime enum leaves only
        // that slot at 0.
        try {
            ordinals[CoreConfig.AutoCRLF.FALSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CoreConfig.AutoCRLF.INPUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CoreConfig.AutoCRLF.TRUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after it is filled, and the volatile write makes its
        // contents visible to other threads.
        autoCrlfOrdinals = ordinals;
        return ordinals;
    }

    public static OutputStream wrapOutputStream(OutputStream outputStream, CoreConfig.EolStreamType eolStreamType) {
        // TEXT_ types (cases 1 and 2) pass false and AUTO_ types (cases 3 and 4) pass true as the
        // binary-detection flag; DIRECT and unmapped slots return the stream unwrapped.
        switch (getEolStreamTypeOrdinals()[eolStreamType.ordinal()]) {
            case 1:
                return new AutoCRLFOutputStream(outputStream, false);
            case 2:
                return new AutoLFOutputStream(outputStream, false);
            case 3:
                return new AutoCRLFOutputStream(outputStream, true);
            case 4:
                return new AutoLFOutputStream(outputStream, true);
            default:
                return outputStream;
        }
    }

    /**
     * Checks run in a fixed priority: text unset, crlf set, crlf unset, crlf=input, eol, text set,
     * text=auto, then core.autocrlf. Example: text=auto together with eol=crlf returns AUTO_CRLF
     * at the eol check, before the text=auto branch is reached.
     */
    private static CoreConfig.EolStreamType resolveCheckoutType(CoreSettings coreSettings, AttributeSet2 attributes) {
        if (attributes.isUnset("text")) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        if (attributes.isSet("crlf")) {
            return resolveTextType(coreSettings);
        }
        if (attributes.isUnset("crlf")) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        if ("input".equals(attributes.getValue("crlf"))) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        String value = attributes.getValue("eol");
        if (value != null) {
            if ("crlf".equals(value)) {
                return "auto".equals(attributes.getValue("text")) ? CoreConfig.EolStreamType.AUTO_CRLF : CoreConfig.EolStreamType.TEXT_CRLF;
            }
            if ("lf".equals(value)) {
                return CoreConfig.EolStreamType.DIRECT;
            }
        }
        if (attributes.isSet("text")) {
            return resolveTextType(coreSettings);
        }
        if ("auto".equals(attributes.getValue("text"))) {
            CoreConfig.EolStreamType textType = resolveTextType(coreSettings);
            // text=auto upgrades TEXT_CRLF to AUTO_CRLF and TEXT_LF to AUTO_LF; DIRECT passes
            // through unchanged.
            switch (getEolStreamTypeOrdinals()[textType.ordinal()]) {
                case 1:
                    return CoreConfig.EolStreamType.AUTO_CRLF;
                case 2:
                    return CoreConfig.EolStreamType.AUTO_LF;
                default:
                    return textType;
            }
        } else if (getAutoCrlfOrdinals()[coreSettings.getAutoCrlf().ordinal()] != 2) {
            return CoreConfig.EolStreamType.DIRECT;
        } else {
            return CoreConfig.EolStreamType.AUTO_CRLF;
        }
    }

    public static InputStream wrapInputStream(InputStream inputStream, CoreConfig.EolStreamType eolStreamType, boolean forCheckout) {
        // forCheckout matters only for AUTO_LF (case 4), where it adds FOR_CHECKOUT to the
        // binary-detection flag.
        switch (getEolStreamTypeOrdinals()[eolStreamType.ordinal()]) {
            case 1:
                return new AutoCRLFInputStream(inputStream, false);
            case 2:
                return AutoLFInputStream.create(inputStream);
            case 3:
                return new AutoCRLFInputStream(inputStream, true);
            case 4:
                return new AutoLFInputStream(inputStream, forCheckout ? EnumSet.of(AutoLFInputStream.StreamFlag.DETECT_BINARY, AutoLFInputStream.StreamFlag.FOR_CHECKOUT) : EnumSet.of(AutoLFInputStream.StreamFlag.DETECT_BINARY));
            default:
                return inputStream;
        }
    }

    public static int[] getEolStreamTypeOrdinals() {
        int[] cached = eolStreamTypeOrdinals;
        if (cached != null) {
            return cached;
        }
        // The case numbers in both wrap methods and in both resolvers depend on these values, so
        // changing one means changing every switch that reads this table.
        int[] ordinals = new int[CoreConfig.EolStreamType.values().length];
        try {
            ordinals[CoreConfig.EolStreamType.AUTO_CRLF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CoreConfig.EolStreamType.AUTO_LF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CoreConfig.EolStreamType.DIRECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CoreConfig.EolStreamType.TEXT_CRLF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CoreConfig.EolStreamType.TEXT_LF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        eolStreamTypeOrdinals = ordinals;
        return ordinals;
    }

    public static CoreConfig.EolStreamType resolveStreamType(TreeWalk.OperationType operationType, CoreSettings coreSettings, AttributeSet2 attributes) {
        // Any operation mapped to 0, meaning neither CHECKOUT_OP nor CHECKIN_OP, reaches the
        // exception.
        int i = getOperationTypeOrdinals()[operationType.ordinal()];
        if (i == 1) {
            return resolveCheckoutType(coreSettings, attributes);
        }
        if (i == 2) {
            return resolveCheckinType(coreSettings, attributes);
        }
        throw new IllegalArgumentException("unknown OperationType " + operationType);
    }

    public static int[] getEolOrdinals() {
        int[] cached = eolOrdinals;
        if (cached != null) {
            return cached;
        }
        int[] ordinals = new int[CoreConfig.EOL.values().length];
        try {
            ordinals[CoreConfig.EOL.CRLF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CoreConfig.EOL.LF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CoreConfig.EOL.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        eolOrdinals = ordinals;
        return ordinals;
    }

    public static int[] getOperationTypeOrdinals() {
        int[] cached = operationTypeOrdinals;
        if (cached != null) {
            return cached;
        }
        int[] ordinals = new int[TreeWalk.OperationType.values().length];
        try {
            ordinals[TreeWalk.OperationType.CHECKIN_OP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TreeWalk.OperationType.CHECKOUT_OP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        operationTypeOrdinals = ordinals;
        return ordinals;
    }

    /**
     * Every text outcome here normalizes to LF. Unlike checkout, text=auto is tested before eol,
     * so text=auto with eol=crlf gives AUTO_LF rather than a CRLF type.
     */
    private static CoreConfig.EolStreamType resolveCheckinType(CoreSettings coreSettings, AttributeSet2 attributes) {
        if (attributes.isUnset("text")) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        if (attributes.isSet("crlf")) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }
        if (attributes.isUnset("crlf")) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        if ("input".equals(attributes.getValue("crlf"))) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }
        if ("auto".equals(attributes.getValue("text"))) {
            return CoreConfig.EolStreamType.AUTO_LF;
        }
        // Any eol value, crlf or lf alike, gives TEXT_LF on check-in.
        if (attributes.getValue("eol") != null) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }
        if (attributes.isSet("text")) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }
        // autocrlf TRUE and INPUT both give AUTO_LF; FALSE and unmapped values give DIRECT.
        switch (getAutoCrlfOrdinals()[coreSettings.getAutoCrlf().ordinal()]) {
            case 1:
                return CoreConfig.EolStreamType.DIRECT;
            case 2:
            case 3:
                return CoreConfig.EolStreamType.AUTO_LF;
            default:
                return CoreConfig.EolStreamType.DIRECT;
        }
    }

    private static CoreConfig.EolStreamType resolveTextType(CoreSettings coreSettings) {
        // autocrlf=true forces TEXT_CRLF and input gives DIRECT. Otherwise core.eol decides: CRLF
        // gives TEXT_CRLF, NATIVE follows the OS check, and LF or an unmapped value gives DIRECT.
        switch (getAutoCrlfOrdinals()[coreSettings.getAutoCrlf().ordinal()]) {
            case 2:
                return CoreConfig.EolStreamType.TEXT_CRLF;
            case 3:
                return CoreConfig.EolStreamType.DIRECT;
            default:
                switch (getEolOrdinals()[coreSettings.getEol().ordinal()]) {
                    case 1:
                        return CoreConfig.EolStreamType.TEXT_CRLF;
                    case 2:
                    default:
                        return CoreConfig.EolStreamType.DIRECT;
                    case 3:
                        // The OS check goes through JGit's SystemReader instead of reading system
                        // properties directly.
                        return SystemReader.getInstance().isWindows() ? CoreConfig.EolStreamType.TEXT_CRLF : CoreConfig.EolStreamType.TEXT_LF;
                }
        }
    }

    public static InputStream wrapInput(InputStream inputStream, CoreConfig.EolStreamType eolStreamType) {
        // Always passes forCheckout false, so an AUTO_LF input stream gets binary detection only.
        return wrapInputStream(inputStream, eolStreamType, false);
    }
}
