package unnamed;

/** Firebase Auth's internal request callback: zza reports a failure by its error string. */
public interface dx3 {
    void zza(String error);
}
