/*
 * Shows purchase rows as editable fields and writes every edit straight back into the caller's
 * PurchaseBean list. onBindViewHolder copies bean values into the four EditTexts. TextWatchers,
 * attached once per holder, copy text back the other way to the bean at the holder's current
 * adapter position. A delete tap reaches the registered OnCallBackListener with type 1 and the row
 * index, and the listener has to change the list and notify the adapter itself.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.PurchaseBean;

import java.util.List;

public class PurchaseListAdapter extends RecyclerView.Adapter<PurchaseListAdapter.ViewHolder> {

  private Context context;

  /**
   * The adapter keeps the caller's list by reference. The watchers mutate it in place, and the
   * item count follows its current size.
   */
  private List<PurchaseBean> listsBeans;

  public PurchaseListAdapter(List<PurchaseBean> listBeans) {
    this.listsBeans = listBeans;
  }

  private OnCallBackListener onCallBackListener;

  /**
   * type says which action fired; this adapter only ever sends 1, from the delete view.
   */
  public interface OnCallBackListener {
    void onCallBack(int type, int position);
  }

  public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
    this.onCallBackListener = onCallBackListener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    //加载布局
    context = viewGroup.getContext();
    View view = LayoutInflater.from(context)
        .inflate(R.layout.item_batch_add_purchase_list, viewGroup, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

    PurchaseBean purchaseBean = listsBeans.get(i);

    // Null or empty values become "" so that a recycled row does not keep text from the item it
    // showed before. Each setText here also fires that field's TextWatcher, which writes the text
    // back to the bean at the holder's adapter position.
    if (TextUtils.isEmpty(purchaseBean.getGoods_name())) {
      viewHolder.editName.setText("");
    } else {
      viewHolder.editName.setText(purchaseBean.getGoods_name());
    }

    if (TextUtils.isEmpty(purchaseBean.getGoods_fee())) {
      viewHolder.editPrice.setText("");
    } else {
      viewHolder.editPrice.setText(purchaseBean.getGoods_fee());
    }

    if (TextUtils.isEmpty(purchaseBean.getGoods_count())) {
      viewHolder.editNumber.setText("");
    } else {
      viewHolder.editNumber.setText(purchaseBean.getGoods_count());
    }

    if (TextUtils.isEmpty(purchaseBean.getGoods_total_fee())) {
      viewHolder.editTotalPrice.setText("");
    } else {
      viewHolder.editTotalPrice.setText(purchaseBean.getGoods_total_fee());
    }

    // The lambda captures the bind-time index i, so the listener gets the position the row had
    // when it was last bound.
    viewHolder.tvDelete.setOnClickListener(v -> {
      onCallBackListener.onCallBack(1, i);
    });

  }

  @Override
  public int getItemCount() {
    // Both branches give the list size, so an empty list yields 0 rows.
    return listsBeans.size() == 0 ? 0 : listsBeans.size();
  }

  /**
   * Non-static inner class, so the watchers can reach the enclosing adapter's listsBeans.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.edit_total_price)
    EditText editTotalPrice;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Binding has to come before the addTextChangedListener calls below, because the EditText
      // fields are null until it runs.
      ButterKnife.bind(this, itemView);

      // The watchers are added in the constructor, not in onBindViewHolder, so a recycled holder
      // keeps exactly one watcher per field. That watcher always resolves the holder's current
      // position when text changes.
      editName.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // getAdapterPosition returns NO_POSITION (-1) when the holder is not tied to an item.
          // Skipping that case avoids listsBeans.get(-1), which would throw.
          if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            listsBeans.get(getAdapterPosition()).setGoods_name(s.toString());
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });

      editPrice.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            // Price text is stored as typed, without parsing, so empty or non-numeric input
            // reaches the bean unchanged.
            listsBeans.get(getAdapterPosition()).setGoods_fee(s.toString());
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });

      editNumber.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            listsBeans.get(getAdapterPosition()).setGoods_count(s.toString());
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });

      // Total price is its own editable field. Nothing here derives it from price and count; it is
      // stored just as the user enters it.
      editTotalPrice.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            listsBeans.get(getAdapterPosition()).setGoods_total_fee(s.toString());
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });

    }
  }
}
