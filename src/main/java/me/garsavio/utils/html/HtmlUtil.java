package me.garsavio.utils.html;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

public final class HtmlUtil {

    /**
     * Styled text from the HTML markup of a local string resource.
     */
    public static Spanned fromHtmlWithLocalCSS(Context context, String html) {
        return Html.fromHtml(html);
    }
}
