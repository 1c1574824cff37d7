/*
 * Prints several R ids as eight-digit hex, then reads three attr ids out of the
 * R.styleable.TextProgressBar array through its index constants.
 */
import com.brirorix.R;

/** A caller of R as app code uses it: ids by name, and a view's attributes read through R.styleable. */
public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("R.layout.main     = 0x%08x%n", R.layout.main);
        System.out.printf("R.id.word         = 0x%08x%n", R.id.word);
        System.out.printf("R.raw.words1      = 0x%08x%n", R.raw.words1);
        int[] textProgressBar = R.styleable.TextProgressBar;
        // Each R.styleable.TextProgressBar_* constant is a position in this array rather than an
        // id, and the element at that position is the attr id.
        System.out.printf("TextProgressBar text      = 0x%08x%n", textProgressBar[R.styleable.TextProgressBar_text]);
        System.out.printf("TextProgressBar textColor = 0x%08x%n", textProgressBar[R.styleable.TextProgressBar_textColor]);
        System.out.printf("TextProgressBar textSize  = 0x%08x%n", textProgressBar[R.styleable.TextProgressBar_textSize]);
    }
}
