/*
 * Hashes a start/end pair by formatting both with an encrypted key, building the result, and
 * returning that object's hashCode.
 */
package unnamed;

public class CollationHasher implements HashSupport.Hasher{

    @Override
    public int hash(String start, String end, boolean shuffle){
        if (shuffle){
            return SessionProtobufEncoder.build(SessionProtobufEncoder.format(StringCipher.
                    encrypt("") , start , end)).hashCode() ;
        }else{
            return SessionProtobufEncoder.build(SessionProtobufEncoder.format(StringCipher.
                    encrypt("") , start , end)).hashCode() ;
        }
    }

    @Override
    public int hash(int  seed, String start, String end, boolean shuffle){
        return hash(start ,end ,shuffle) ;
    }

}
