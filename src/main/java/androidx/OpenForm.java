/*
 * Click handler that opens ParticipeActivity for one promotion, passing its title and id as the
 * "title" and "id" extras, which SendForm later posts as promocao.
 */
package androidx;

import android.app.*;
import android.content.*;
import android.view.*;

import radio.adictiva.model.*;
import radio.adictiva.ui.promotion.*;

public class OpenForm implements View.OnClickListener {
    private final Activity a;
    private final Promotion.Result b;

    public OpenForm(Activity activity, Promotion.Result result) { a = activity; b = result; }

    public void onClick(View v) {
        a.startActivity(new Intent(a, ParticipeActivity.class).putExtra("title", b.title).putExtra("id", b.id));
    }
}
