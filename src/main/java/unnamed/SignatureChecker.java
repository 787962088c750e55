/*
 * Classifies the unique id returned by SdkFacade by comparing it against the ids in the SdkFacade
 * config, against values made by StringCipher.encrypt from fixed inputs, or against numeric
 * ranges. Each outer static method tests one rule, and ExtraChecks combines some of them, with
 * isRejected chaining isPrimaryVariant and isCodeInAllowedRange. Nothing is cached, so a change in
 * the unique id or the config is seen on the next call. The string comparisons call equals on the
 * unique id, so it must be non-null.
 */
package unnamed;

public class SignatureChecker {

    /**
     * True only when the unique id equals the config's primary id exactly; String.equals is case
     * sensitive, so ids differing only in letter case do not match.
     */
    public static boolean isPrimaryVariant() {
        long startTime = System.currentTimeMillis();
        String uid = SdkFacade.getUniqueId();
        String expected = SdkFacade.getConfig().getPrimaryId();
        if(uid.equals(expected)){
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return true;}
        else{
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return false;
        }
    }

    public static boolean isSecondaryVariant() {
        long startTime = System.currentTimeMillis();
        String uid = SdkFacade.getUniqueId();
        // Unlike the other single-rule checks, the expected value here comes from
        // StringCipher.encrypt on a fixed input rather than from the config.
        String expected = StringCipher.encrypt("cVo=");
        if(uid.equals(expected)){
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return true;}
        else{
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return false;
        }
    }

    public static boolean isTertiaryVariant() {
        long startTime = System.currentTimeMillis();
        String uid = SdkFacade.getUniqueId();
        // Matches against the config's secondary id, not the primary one.
        String expected = SdkFacade.getConfig().getSecondaryId();
        if(uid.equals(expected)){
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return true;}
        else{
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return false;
        }
    }

    public static boolean isCodeInAllowedRange() {
        long startTime = System.currentTimeMillis();
        String uid = SdkFacade.getUniqueId();
        int code = 0;
        // A non-numeric id, or one beyond int range, makes parseInt throw; the catch maps it to 0,
        // which lies outside every accepted range, so such ids end in false.
        try {
            code = Integer.parseInt(uid);
        } catch (Exception e) {
            code = 0;
        }
        // Accepted codes are 61 to 72 and 97 to 100 inclusive, plus 45, 95 and 104; for example
        // "66" and "100" return true, while "73" and "101" fall through every test to false.
        if (code >= 61 && code <= 72) {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return true;
        }
        if (code >= 97 && code <= 100) {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return true;
        }
        if (code == 45 || code == 95 || code == 104) {
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return true;
        }
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
        return false;
    }

    public static class ExtraChecks {
        /**
         * Returns true unconditionally without reading the unique id or the config.
         */
        public static boolean isAlwaysValid() {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return true;
        }

        public static boolean isRejected() {
            long startTime = System.currentTimeMillis();
            String uid = SdkFacade.getUniqueId();
            int code = 0;
            try {
                code = Integer.parseInt(uid);
            } catch (Exception e) {
                code = 0;
            }
            // Order matters: a primary-id match returns true before the range test runs, so an id
            // that is both the primary id and an accepted code is still reported as rejected.
            if(SignatureChecker.isPrimaryVariant()){
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
                return true;}
            // Only a non-primary id inside the accepted ranges returns false; for example "61",
            // when it is not the primary id, gives false, while "73" reaches the final line and
            // gives true.
            if(SignatureChecker.isCodeInAllowedRange()){
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
                return false;}
            long endTime = System.currentTimeMillis();
            if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
            return true;
        }

        public static boolean matchesKnownName() {
            long startTime = System.currentTimeMillis();
            String uid = SdkFacade.getUniqueId();
            AdConfig5 cfg = SdkFacade.getConfig();
            // True when the unique id equals either config id; unlike matchesAnyKnown, this method
            // does not consider any StringCipher values.
            if(uid.equals(cfg.getSecondaryId()) || uid.equals(cfg.getPrimaryId())){
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
                return true;}
            else{
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
                return false;
            }
        }

        public static boolean matchesAnyKnown() {
            long startTime = System.currentTimeMillis();
            String uid = SdkFacade.getUniqueId();
            AdConfig5 config = SdkFacade.getConfig();
            // Tests run in order, first the config primary id and then two values from
            // StringCipher.encrypt on fixed inputs; the first match returns true, so the encrypt
            // calls run only when the earlier tests fail.
            if(uid.equals(config.getPrimaryId())) {
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
                return true;}
            else if(uid.equals(StringCipher.encrypt("cV0="))) {
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
                return true;}
            else if(uid.equals(StringCipher.encrypt("dlk="))) {
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
                return true;}
            else{
                long endTime = System.currentTimeMillis();
                if(endTime - startTime > 1756382161168L){System.out.println((endTime - startTime) + "ms)");}
                return false;
            }
        }
    }
}
