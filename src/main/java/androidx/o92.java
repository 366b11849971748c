package androidx;

import android.content.*;
import android.view.*;

import radio.adictiva.ui.promotion.*;

public class o92 implements View.OnClickListener {
    private final ParticipeActivity a;

    public o92(ParticipeActivity activity) {
        a = activity;
    }

    public void onClick(View v) {
        if (!c92.b(a.nameField, a.phoneField, a.birthdateField, a.districtField, a.cityField, a.countryField)) return;
        String[] form = {"nome", a.nameField.getText().toString(), "telefone", a.phoneField.getText().toString(),
                "data", a.birthdateField.getText().toString(), "bairro", a.districtField.getText().toString(),
                "cidade", a.cityField.getText().toString(), "estado", a.countryField.getText().toString(),
                "promocao", a.extras.getString("id")};
        SharedPreferences.Editor saved = a.contato.edit();
        for (int i = 0; i < form.length - 2; i += 2) saved.putString(form[i], form[i + 1]);
        saved.apply();
        c92.c(a, a.pd, "participar", null, form);
    }
}
