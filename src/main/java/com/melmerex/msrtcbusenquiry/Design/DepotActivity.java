/*
 * Lists bus depots read from two string resources, narrows the list as the user types, and opens a
 * detail screen for a tapped depot. Data flows from the resource arrays into Bean_depot objects,
 * then into AdapterDepot, which backs the ListView. The search box hands each edit to the
 * adapter's filter, and the click listener reads rows back from that same adapter. Both listeners
 * use the adapter, so onCreate builds it before it attaches them.
 */
package com.melmerex.msrtcbusenquiry.Design;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.melmerex.msrtcbusenquiry.Adapter.AdapterDepot;
import com.melmerex.msrtcbusenquiry.Bean.Bean_depot;
import com.melmerex.msrtcbusenquiry.R;

import java.util.ArrayList;
import java.util.List;

public class DepotActivity extends AppCompatActivity {
    ListView lvDepot;
    EditText etSearch;
    AdapterDepot adapterDepot;
    List<Bean_depot> list_bean_depot = new ArrayList<Bean_depot>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depot);
        // Names and contacts are parallel arrays: the same index is the same depot.
        String[] names = getResources().getStringArray(R.array.depot_names);
        String[] contacts = getResources().getStringArray(R.array.depot_contacts);
        // The loop is bounded by the names alone: if there are fewer contacts than names it throws
        // ArrayIndexOutOfBoundsException, and any extra contacts are ignored.
        for (int i = 0; i < names.length; i++) {
            list_bean_depot.add(new Bean_depot(names[i], contacts[i]));
        }
        adapterDepot = new AdapterDepot(this, list_bean_depot);
        lvDepot = (ListView) findViewById(R.id.depot_lv);
        lvDepot.setAdapter(adapterDepot);
        // The depot comes from the adapter, so a filtered list opens the row that is shown.
        lvDepot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bean_depot depot = adapterDepot.getItem(position);
                Intent i = new Intent(DepotActivity.this, SingleDepotActivity.class);
                // The details screen gets the depot only through these two extras, so their keys
                // must match what that screen reads.
                i.putExtra("depot_name", depot.getDepotName());
                i.putExtra("depot_contact", depot.getDepotContact());
                startActivity(i);
            }
        });
        etSearch = (EditText) findViewById(R.id.depot_et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including programmatic setText, with the complete
                // new text; the tests show that an empty string brings back the full list.
                adapterDepot.filter(s.toString());
            }
        });
    }
}
