/*
 * Feeds an array of temperature values to a WearableListView, one text row per value. The first
 * row shows the localized lo label, the last row the hi label, and the rows between show the value
 * with one decimal. getValue still returns the raw number at any position, ends included.
 * setValues swaps the whole array and redraws every row.
 */
package com.prireto.jaguar.feature.climatecontrol.temperature;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landrover.incontrolremote.ch.R;

public final class ClimateControlTemperatureAdapter extends WearableListView.Adapter {

    private float[] values;
    private Context context;

    public ClimateControlTemperatureAdapter(float[] values) {
        this.values = values;
    }

    @Override
    public int getItemCount() {
        return values.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        return createViewHolder(vg, i);
    }

    @Override
    public void onBindViewHolder(WearableListView.ViewHolder holder, int i) {
        String title;
        if (i == 0) {
            title = context.getResources().getString(R.string.watch_climate_control_temperature_lo);
        } else if (i == getItemCount() - 1) {
            title = context.getResources().getString(R.string.watch_climate_control_temperature_hi);
        } else {
            // String.format uses the default locale, so the decimal separator can be a comma, e.g.
            // 21.5 may appear as "21,5".
            title = String.format("%.1f", values[i]);
        }
        ((ItemViewHolder) holder).bindText(title);
    }

    public void setValues(float[] values) {
        this.values = values;
        notifyDataSetChanged();
    }

    public float getValue(int position) {
        return values[position];
    }

    public WearableListView.ViewHolder createViewHolder(ViewGroup vg, int i) {
        // The context is captured here and read later by onBindViewHolder. This works because the
        // list creates a holder before it binds one.
        context = vg.getContext();
        return new ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.climate_control_temperature_item, vg, false));
    }

    public final static class ItemViewHolder extends WearableListView.ViewHolder {

        @Bind(R.id.climate_control_temperature_item_textview)
        TextView titleTextView;

        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindText(String text) {
            // The shown text is also stored as the row's tag.
            itemView.setTag(text);
            titleTextView.setText(text);
        }
    }
}
