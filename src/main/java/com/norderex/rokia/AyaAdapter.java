/*
 * Binds a list of Aya items to aya_card rows in a RecyclerView and gives each row an overflow menu
 * to copy or share its text. onBindViewHolder fills a row and sets a click listener on its
 * overflow icon. That click stores the row's text in the shared messageAya field and then calls
 * showPopupMenu. MyMenuItemClickListener later reads the same field, so copy or share always acts
 * on the row tapped last.
 */
package com.norderex.rokia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AyaAdapter extends RecyclerView.Adapter<AyaAdapter.MyViewHolder> {

    private List<Aya> ayaList;
    private Context context;
    /**
     * Overwritten on every bind, so it holds only the item bound most recently, not the item of
     * any particular visible row.
     */
    private Aya aya;
    private String messageAya;

    public AyaAdapter(Context context, List<Aya> ayaList) {
        this.context = context;
        this.ayaList = ayaList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aya_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        aya = ayaList.get(position);

        holder.textAya.setText(aya.getAya());
        holder.numberAya.setText(aya.getvNumber());

        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text from the holder's view rather than from aya, because by the time
                // of the tap aya may point to another item.
                messageAya = holder.textAya.getText().toString();
                showPopupMenu(holder.overflow);
            }
        });
    }

    /**
     * Showing popup menu when tapping on 3 dots
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_share, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Any id other than copy or share falls through to return false, so the popup treats
            // that click as not handled.
            switch (menuItem.getItemId()) {

                case R.id.action_copy:

                    ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", messageAya);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "تم نسخ الآية", Toast.LENGTH_SHORT).show();

                    return true;
                case R.id.action_share:

                    Intent share_intent = new Intent(android.content.Intent.ACTION_SEND);
                    share_intent.setType("text/plain");
                    share_intent.putExtra(android.content.Intent.EXTRA_TEXT, messageAya);
                    // createChooser makes the user pick a target app on each share instead of
                    // reusing a default.
                    context.startActivity(Intent.createChooser(share_intent, "شارك من خلال"));

                    return true;
                default:
            }
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return ayaList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so the id of an item changes if the list shifts.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so holders are not
        // recycled across positions. With 3 items the types are 0, 1 and 2, and each gets its own
        // holder.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        /* Widgets */
        public TextView textAya, numberAya;
        public LinearLayout linearLayout;
        public ImageView overflow;

        /**
         * Looks up the card's child views once per holder, so binding reuses these references
         * instead of searching the view tree again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            textAya = itemView.findViewById(R.id.aya);
            numberAya = itemView.findViewById(R.id.number);
            overflow = itemView.findViewById(R.id.overflow);
            linearLayout = itemView.findViewById(R.id.linear);
        }
    }

}
