/*
 * Shows a single depot's name and contact on its own screen, read once in onCreate from the
 * launching Intent's "depot_name" and "depot_contact" string extras.
 */
package com.melmerex.msrtcbusenquiry.Design;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melmerex.msrtcbusenquiry.R;

public class SingleDepotActivity extends AppCompatActivity {
    TextView tvDepotName;
    TextView tvDepotContact;
    String depot_name, depot_contact;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_depot);
        Intent i=getIntent();
        depot_name=i.getStringExtra("depot_name");
        depot_contact=i.getStringExtra("depot_contact");
        // Uses the list row's view ids, so activity_single_depot must contain views with these
        // ids, or findViewById returns null and setText throws.
        tvDepotName=(TextView)findViewById(R.id.depot_lv_tv_depotname);
        tvDepotContact=(TextView)findViewById(R.id.depot_lv_tv_contactno);
        tvDepotName.setText(depot_name);
        tvDepotContact.setText(depot_contact);
    }
}
