package unnamed;

/**
 * AppCompatActivity. Its constructor's work (the "androidx:appcompat" state provider and the
 * context listener) is written out in MainActivity's constructor.
 */
public class CompatActivity extends HostActivity {
}
