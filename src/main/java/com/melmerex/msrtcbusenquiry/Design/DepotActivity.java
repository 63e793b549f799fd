package com.melmerex.msrtcbusenquiry.Design;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.melmerex.msrtcbusenquiry.Adapter.AdapterDepot;
import com.melmerex.msrtcbusenquiry.Bean.Bean_depot;
import com.melmerex.msrtcbusenquiry.R;

import java.util.ArrayList;
import java.util.List;

public class DepotActivity extends AppCompatActivity {
    ListView lvDepot;
    AdapterDepot adapterDepot;
    List<Bean_depot> list_bean_depot = new ArrayList<Bean_depot>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depot);
        // Names and contacts are parallel arrays: the same index is the same depot.
        String[] names = getResources().getStringArray(R.array.depot_names);
        String[] contacts = getResources().getStringArray(R.array.depot_contacts);
        for (int i = 0; i < names.length; i++) {
            list_bean_depot.add(new Bean_depot(names[i], contacts[i]));
        }
        adapterDepot = new AdapterDepot(this, list_bean_depot);
        lvDepot = (ListView) findViewById(R.id.depot_lv);
        lvDepot.setAdapter(adapterDepot);
    }
}
