/*
 * Shows depot names and contact numbers as ListView rows and narrows them by a name search. The
 * constructor keeps the caller's list as the displayed list and copies every entry into a second
 * list that holds the full set. getView inflates or reuses a row, fills in its texts, and wires
 * its call button to dial the number shown in that row. filter clears the displayed list, refills
 * it from the full copy, and tells the list to redraw.
 */
package com.melmerex.msrtcbusenquiry.Adapter;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melmerex.msrtcbusenquiry.Bean.Bean_depot;
import com.melmerex.msrtcbusenquiry.Design.DepotActivity;
import com.melmerex.msrtcbusenquiry.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterDepot extends BaseAdapter {
    /**
     * The same list object the caller passed in, so filter empties and refills the caller's own
     * list in place.
     */
    private List<Bean_depot> list_bean_depot;
    /**
     * Snapshot of all entries taken in the constructor; filter always rebuilds from it, so entries
     * added to the caller's list afterwards are lost on the next filter.
     */
    private ArrayList<Bean_depot> arrayList_bean_depot;
    Context mContext;
    LayoutInflater inflater;

    public AdapterDepot(Context mContext, List<Bean_depot> list_bean_depot) {
        this.list_bean_depot = list_bean_depot;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.arrayList_bean_depot = new ArrayList<Bean_depot>();
        this.arrayList_bean_depot.addAll(list_bean_depot);
    }

    @Override
    public int getCount() {
        return list_bean_depot.size();
    }

    @Override
    public Bean_depot getItem(int position) {
        return list_bean_depot.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so an entry's id changes whenever filtering shifts it.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A recycled row keeps its ViewHolder in the tag, which saves the findViewById lookups on
        // each bind.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.depot_listview_items, null);
            holder.tvDepotName = (TextView) view.findViewById(R.id.depot_lv_tv_depotname);
            holder.tvContactNo = (TextView) view.findViewById(R.id.depot_lv_tv_contactno);
            holder.ivLogo = (ImageView) view.findViewById(R.id.depot_lv_iv_logo);
            holder.ibtnCall = (ImageButton) view.findViewById(R.id.depot_lv_ibtn_call);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvDepotName.setText(list_bean_depot.get(position).getDepotName());
        holder.tvContactNo.setText(list_bean_depot.get(position).getDepotContact());

        // The listener reads the number from the row's TextView at tap time, so a recycled row
        // dials whatever number it currently shows.
        final ViewHolder callHolder = holder;
        // Setting a new listener on each bind replaces the one left by the row's previous
        // position.
        holder.ibtnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent=new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:"+callHolder.tvContactNo.getText()));
                // Without CALL_PHONE, this requests it with code 10; mContext must be a
                // DepotActivity or the cast throws.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // Ask for the call permission; the call is not placed on this tap
                    ActivityCompat.requestPermissions((DepotActivity) mContext,
                            new String[]{Manifest.permission.CALL_PHONE},10);
                    return;
                }
                // Reached only once the permission is granted; ActivityNotFoundException means no
                // app handles ACTION_CALL, and a toast is shown instead.
                try{
                    mContext.startActivity(callIntent);
                }catch (ActivityNotFoundException ActNFException)
                {
                    Toast.makeText(mContext,"yourActivity is not founded",Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.ibtnCall.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:{
                        ImageButton ibtn= (ImageButton) v;
                        // While the finger is down, the button's background is greyed with an
                        // SRC_ATOP filter; lifting or cancelling the touch clears it.
                        ibtn.getBackground().setColorFilter(0xFFA9A9A9, PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        ImageButton ibtn= (ImageButton) v;
                        ibtn.getBackground().clearColorFilter();
                        ibtn.invalidate();
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the click listener above still
                // fires.
                return false;
            }
        });
        return view;
    }
    public class ViewHolder{
        ImageView ivLogo;
        TextView tvDepotName;
        TextView tvDepotID;
        TextView tvContactNo;
        ImageButton ibtnCall;
    }

    /**
     * Case-insensitive substring match on the depot name in the default locale; query "pun"
     * becomes "PUN" and keeps "Pune Depot", since "PUNE DEPOT" contains it. An empty query
     * restores every entry, and a null query throws.
     */
    public void filter(String query) {
        query=query.toUpperCase(Locale.getDefault());
        list_bean_depot.clear();
        if(query.length()==0){
            list_bean_depot.addAll(arrayList_bean_depot);
        }
        else{
            for(Bean_depot depot:arrayList_bean_depot) {
                if (depot.getDepotName().toUpperCase(Locale.getDefault()).contains(query)) {
                    list_bean_depot.add(depot);
                }
            }
        }
        // Without this call the ListView would keep drawing the old rows.
        notifyDataSetChanged();
    }
}
