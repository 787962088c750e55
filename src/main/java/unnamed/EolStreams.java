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

    private static volatile int[] operationTypeOrdinals;

    private static volatile int[] autoCrlfOrdinals;

    private static volatile int[] eolStreamTypeOrdinals;

    private static volatile int[] eolOrdinals;

    private EolStreams() {
    }

    public static int[] getAutoCrlfOrdinals() {
        int[] autoCrlfOrdinals2 = autoCrlfOrdinals;
        if (autoCrlfOrdinals2 != null) {
            return autoCrlfOrdinals2;
        }
        int[] autoCrlfOrdinals3 = new int[CoreConfig.AutoCRLF.values().length];
        try {
            autoCrlfOrdinals3[CoreConfig.AutoCRLF.FALSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            autoCrlfOrdinals3[CoreConfig.AutoCRLF.INPUT.ordinal()] = 3;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            autoCrlfOrdinals3[CoreConfig.AutoCRLF.TRUE.ordinal()] = 2;
        } catch (NoSuchFieldError unused3) {
        }
        autoCrlfOrdinals = autoCrlfOrdinals3;
        return autoCrlfOrdinals3;
    }

    public static OutputStream wrapOutputStream(OutputStream outputStream, CoreConfig.EolStreamType eolStreamType) {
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

    private static CoreConfig.EolStreamType resolveCheckoutType(CoreSettings coreSettings, AttributeSet2 attributeSet2) {
        if (attributeSet2.isUnset("text")) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        if (attributeSet2.isSet("crlf")) {
            return resolveTextType(coreSettings);
        }
        if (attributeSet2.isUnset("crlf")) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        if ("input".equals(attributeSet2.getValue("crlf"))) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        String value = attributeSet2.getValue("eol");
        if (value != null) {
            if ("crlf".equals(value)) {
                return "auto".equals(attributeSet2.getValue("text")) ? CoreConfig.EolStreamType.AUTO_CRLF : CoreConfig.EolStreamType.TEXT_CRLF;
            }
            if ("lf".equals(value)) {
                return CoreConfig.EolStreamType.DIRECT;
            }
        }
        if (attributeSet2.isSet("text")) {
            return resolveTextType(coreSettings);
        }
        if ("auto".equals(attributeSet2.getValue("text"))) {
            CoreConfig.EolStreamType resolveTextType = resolveTextType(coreSettings);
            switch (getEolStreamTypeOrdinals()[resolveTextType.ordinal()]) {
                case 1:
                    return CoreConfig.EolStreamType.AUTO_CRLF;
                case 2:
                    return CoreConfig.EolStreamType.AUTO_LF;
                default:
                    return resolveTextType;
            }
        } else if (getAutoCrlfOrdinals()[coreSettings.getAutoCrlf().ordinal()] != 2) {
            return CoreConfig.EolStreamType.DIRECT;
        } else {
            return CoreConfig.EolStreamType.AUTO_CRLF;
        }
    }

    public static InputStream wrapInputStream(InputStream inputStream, CoreConfig.EolStreamType eolStreamType, boolean forCheckout) {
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
        int[] eolStreamTypeOrdinals2 = eolStreamTypeOrdinals;
        if (eolStreamTypeOrdinals2 != null) {
            return eolStreamTypeOrdinals2;
        }
        int[] eolStreamTypeOrdinals3 = new int[CoreConfig.EolStreamType.values().length];
        try {
            eolStreamTypeOrdinals3[CoreConfig.EolStreamType.AUTO_CRLF.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            eolStreamTypeOrdinals3[CoreConfig.EolStreamType.AUTO_LF.ordinal()] = 4;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            eolStreamTypeOrdinals3[CoreConfig.EolStreamType.DIRECT.ordinal()] = 5;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            eolStreamTypeOrdinals3[CoreConfig.EolStreamType.TEXT_CRLF.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            eolStreamTypeOrdinals3[CoreConfig.EolStreamType.TEXT_LF.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        eolStreamTypeOrdinals = eolStreamTypeOrdinals3;
        return eolStreamTypeOrdinals3;
    }

    public static CoreConfig.EolStreamType resolveStreamType(TreeWalk.OperationType operationType, CoreSettings coreSettings, AttributeSet2 attributeSet2) {
        int i = getOperationTypeOrdinals()[operationType.ordinal()];
        if (i == 1) {
            return resolveCheckoutType(coreSettings, attributeSet2);
        }
        if (i == 2) {
            return resolveCheckinType(coreSettings, attributeSet2);
        }
        throw new IllegalArgumentException("unknown OperationType " + operationType);
    }

    public static int[] getEolOrdinals() {
        int[] eolOrdinals2 = eolOrdinals;
        if (eolOrdinals2 != null) {
            return eolOrdinals2;
        }
        int[] eolOrdinals3 = new int[CoreConfig.EOL.values().length];
        try {
            eolOrdinals3[CoreConfig.EOL.CRLF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            eolOrdinals3[CoreConfig.EOL.LF.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            eolOrdinals3[CoreConfig.EOL.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        eolOrdinals = eolOrdinals3;
        return eolOrdinals3;
    }

    public static int[] getOperationTypeOrdinals() {
        int[] operationTypeOrdinals2 = operationTypeOrdinals;
        if (operationTypeOrdinals2 != null) {
            return operationTypeOrdinals2;
        }
        int[] operationTypeOrdinals3 = new int[TreeWalk.OperationType.values().length];
        try {
            operationTypeOrdinals3[TreeWalk.OperationType.CHECKIN_OP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            operationTypeOrdinals3[TreeWalk.OperationType.CHECKOUT_OP.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        operationTypeOrdinals = operationTypeOrdinals3;
        return operationTypeOrdinals3;
    }

    private static CoreConfig.EolStreamType resolveCheckinType(CoreSettings coreSettings, AttributeSet2 attributeSet2) {
        if (attributeSet2.isUnset("text")) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        if (attributeSet2.isSet("crlf")) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }
        if (attributeSet2.isUnset("crlf")) {
            return CoreConfig.EolStreamType.DIRECT;
        }
        if ("input".equals(attributeSet2.getValue("crlf"))) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }
        if ("auto".equals(attributeSet2.getValue("text"))) {
            return CoreConfig.EolStreamType.AUTO_LF;
        }
        if (attributeSet2.getValue("eol") != null) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }
        if (attributeSet2.isSet("text")) {
            return CoreConfig.EolStreamType.TEXT_LF;
        }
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
                        return SystemReader.getInstance().isWindows() ? CoreConfig.EolStreamType.TEXT_CRLF : CoreConfig.EolStreamType.TEXT_LF;
                }
        }
    }

    public static InputStream wrapInput(InputStream inputStream, CoreConfig.EolStreamType eolStreamType) {
        return wrapInputStream(inputStream, eolStreamType, false);
    }
}
