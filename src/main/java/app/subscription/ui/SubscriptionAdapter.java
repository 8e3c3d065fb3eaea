/*
 * Lays out subscription plans as horizontal cards, each a third of the display wide, with one card
 * highlighted as selected. onCreateViewHolder sizes and wraps a card. onBindViewHolder asks
 * PlanViewHolder.bind to fill the title, per-month price and subtitle from the plan, then adds a
 * discount badge and the active or inactive border. A tap moves the shared selectedPosition and
 * rebinds all rows.
 */
package app.subscription.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.designer.creator.Logo_Maker_Application;
import com.dorratra.designer.creator.R;

import d.a.a.a.F;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill this list, and positions index it directly; a null entry leaves its card
     * unfilled and without a badge.
     */
    public List<F> plans = new ArrayList();

    /**
     * Starts at 1, so the second card has the active border before any tap.
     */
    public int selectedPosition = 1; // index of the selected plan

    public SubscriptionAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View contactView = inflater.inflate(R.layout.logo_designer_subscription_list_view, parent, false);

        WindowManager wm = (WindowManager) Logo_Maker_Application.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // When no WindowManager comes back, size stays 0 by 0 and the cards get zero width; on a
        // 1080-pixel-wide display each card is 360 pixels.
        if (wm != null) {
            wm.getDefaultDisplay().getSize(size);
        }
        // each plan takes a third of the screen width
        int width = Math.abs(size.x / 3);
        contactView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));

        return new PlanViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlanViewHolder contact = (PlanViewHolder) viewHolder;
        contact.bind(plans.get(position));

        // The badge follows the current selection, not this row: selection 1 puts 35% OFF on the
        // poster_6month row, selection 2 puts 50% OFF on the poster_yearly row, and any other
        // selection adds no badge.
        if (selectedPosition == 1) {
            F detail = plans.get(position);
            boolean is6Months = detail != null && detail.a().equals("poster_6month");

            if (is6Months) {
                contact.getOffView().setVisibility(View.VISIBLE);
                contact.getOffView().setText("35% OFF");
            }
        }

        if (selectedPosition == 2) {
            F detail = plans.get(position);
            boolean is6Months = detail != null && detail.a().equals("poster_yearly");

            if (is6Months) {
                contact.getOffView().setVisibility(View.VISIBLE);
                contact.getOffView().setText("50% OFF");
            }
        }

        // A tap stores the holder's adapter position as the selection and rebinds every row, so
        // both the old and the new card change background.
        contact.itemView.setOnClickListener(view -> {
            selectedPosition = contact.getAdapterPosition();
            notifyDataSetChanged(); // update the adapter
        });

        // Compares the selection with this row's position, so only the card at the selected index
        // gets the active border.
        Drawable background = ContextCompat.getDrawable(Logo_Maker_Application.getAppContext(),
                (selectedPosition == position) ? R.drawable.logo_designer_package_border_active_bg : R.drawable.logo_designer_package_border_inactive_bg
        );
        contact.getContainer().setBackground(background);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    static class PlanViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView priceView;
        public TextView subtitleView;
        public TextView offView;

        public LinearLayout container;

        public PlanViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.main_container);
            titleView = itemView.findViewById(R.id.months);
            priceView = itemView.findViewById(R.id.price);
            subtitleView = itemView.findViewById(R.id.subtitle);
            offView = itemView.findViewById(R.id.off_view);

        }

        // price in micros, spread over the plan's months, after the currency label
        public final Spannable formatPrice(float displayPrice, int cycle, String label) {
            // Divides micros by one million and then by the cycle, keeping at most two decimals:
            // 59990000 micros over 6 gives 9.99833, printed as 10; the decimal separator follows
            // the default locale.
            String format = new DecimalFormat("##.##")
                    .format(displayPrice / 1000000f / cycle);

            SpannableStringBuilder price = new SpannableStringBuilder();
            price.append(label).append(" ");
            // The style span covers just the label and its trailing space; with
            // SPAN_EXCLUSIVE_EXCLUSIVE, the amount appended next stays outside it.
            price.setSpan(
                    new TextAppearanceSpan(Logo_Maker_Application.getAppContext(), R.style.TextAppearance_Price),
                    0,
                    price.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.append(format);
            return price;
        }

        public void bind(final F contact) {
            if (contact != null) {
                String sku = contact.a();

                long amountMicros;
                // A plan carrying original_price_micros is priced from that key, otherwise from
                // price_amount_micros.
                if (contact.b.has("original_price_micros")) {
                    amountMicros = contact.b.optLong("original_price_micros");
                } else {
                    amountMicros = contact.b.optLong("price_amount_micros");
                }

                String label = contact.b.optString("price_currency_code");

                // Sku matching ignores case; a sku outside the three leaves the card's texts
                // unchanged, and the one-month card gets no subtitle.
                if (sku.equalsIgnoreCase("poster_1month")) {
                    titleView.setText(R.string.one_month);
                    priceView.setText(formatPrice(amountMicros, 1, label));
                } else if (sku.equalsIgnoreCase("poster_6month")) {
                    titleView.setText(R.string.six_months);
                    priceView.setText(formatPrice(amountMicros, 6, label));
                    subtitleView.setText(getPriceString(contact.b.optString("price"), 6));
                } else if (sku.equalsIgnoreCase("poster_yearly")) {
                    titleView.setText(R.string.twelve_months);
                    priceView.setText(formatPrice(amountMicros, 12, label));
                    subtitleView.setText(getPriceString(contact.b.optString("price"), 12));
                }
            }
        }

        public final String getPriceString(String price, int months) {
            // Fills the price_string resource with the plan's price text and its month count, 6 or
            // 12 here.
            return Logo_Maker_Application.getAppContext().getString(R.string.price_string, price, months);
        }


        public LinearLayout getContainer() {
            return container;
        }

        public TextView getOffView() {
            return offView;
        }
    }

}
