// Stand-in for the MobrizDateField date field (lwuitdatefield): a date kept as epoch milliseconds.
package lwuitdatefield;

import com.sun.lwuit.Component;

import java.io.PrintStream;
import java.util.Calendar;
import java.util.Date;

public class MobrizDateField extends Component {
    private String millis = "";

    /** Takes the date as epoch milliseconds in text; "" empties the field. */
    public void setText(String millis) { this.millis = millis; }

    /** The date as dd/MM/yyyy, or "" when empty. */
    public String getText() {
        if (millis.length() == 0) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(getDateValue()));
        return two(c.get(Calendar.DAY_OF_MONTH)) + "/" + two(c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    public long getDateValue() { return Long.parseLong(millis); }

    private static String two(int n) { return n < 10 ? "0" + n : "" + n; }

    public void print(PrintStream out) { out.println(getText()); }
}
