/*
 * Renders list items for Html.fromHtml. Each li inside a ul starts a new line with a tab and
 * bullet, and each li inside an ol gets a tab and a running number. parent holds the most recently
 * seen list tag, opening or closing, and that tag picks the marker style.
 */
package app.text2;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {
    public boolean first = true;
    public String parent = null;
    public int index = 1;
    // handleTag runs for both the opening and the closing tag; "first" toggles so only one of them appends
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul")) parent = "ul";
        else if (tag.equals("ol")) {
            parent = "ol";
            // Numbering restarts at each opening ol, so its items read 1., 2., 3.
            if (opening) index = 1;
        }
        if (tag.equals("li")) {
            if (parent.equals("ul")) {
                if(first){
                    output.append("\n\t• ");
                    first= false;
                }else{
                    first = true;
                }
            }
            else {
                if(first){
                    output.append("\n\t"+index+". ");
                    first= false;
                    index++;
                }else{
                    first = true;
                }
            }
        }
    }
}
