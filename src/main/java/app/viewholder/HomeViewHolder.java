/*
 * Serves four home-screen row layouts from one holder class. Each constructor fixes kind and
 * stores a matching binding and listener, and bind, onClick and bindAppointment switch on kind to
 * cast them back. Kinds 0 and 1 show appointments and put an ActionClickListener on their own
 * action button instead of using the row click. Kind 2 shows a title and profile image, and kind 3
 * shows a doctor card. Every bind stores its data in item, which onClick reads later.
 */
package app.viewholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.MeVO;

import app.ui.ActionClickListener;
import app.databinding.ItemMeBinding;

import app.viewbinding.ItemRemainingBinding;
import app.viewbinding.ItemOurServiceViewHolderBinding;
import app.viewbinding.ItemAppointmentBinding;

import app.listeners.AppointmentPresenter;
import app.listeners.OurServicesListener;
import app.listeners.MeItemListener;

public final class HomeViewHolder extends BaseViewHolder {
    // Which item layout this holder binds; fixed by the constructor used.
    public final int kind;
    /**
     * Holds one of four binding types. bind and onClick cast it by kind, so kind must always match
     * the constructor that set it: 0 booking, 1 remaining session, 2 "me" row, 3 doctor.
     */
    public final Object binding;
    /**
     * Holds the listener type the constructor took: AppointmentPresenter for kinds 0 and 1,
     * MeItemListener for 2 and OurServicesListener for 3.
     */
    public final Object delegate;
    /**
     * Kind 2 row. Its clicks need bind to have set item first, because onClick insists that item
     * is non-null.
     */
    public HomeViewHolder(ItemMeBinding binding, MeItemListener delegate) {
        super(binding.getRoot());
        this.kind = 2;
        this.binding = binding;
        this.delegate = delegate;
    }


    @Override
    public final void bind(int position, Object data) {
        // Kinds 0 and 1 share bindAppointment, which switches on kind again. Any kind other than
        // 0, 1 or 2 falls to default and is bound as a doctor row, and only kind 3 can be one.
        switch (this.kind) {
            case 0:
                bindAppointment((AppointmentVO) data);
                return;
            case 1:
                bindAppointment((AppointmentVO) data);
                return;
            case 2:
                MeVO meVO = (MeVO) data;
                this.item = meVO;
                ItemMeBinding meBinding = (ItemMeBinding) this.binding;
                meBinding.tvTitle.setText(meVO.getTitle());
                // Glide is given the row's root view, so the load follows that view's lifecycle.
                // No placeholder or error image is set for this profile picture.
                Glide.with(((ItemMeBinding) this.binding).getRoot()).load(meVO.getProfileImage()).into(meBinding.ivProfile);
                return;
            default:
                DoctorVO doctorVO = (DoctorVO) data;
                this.item = doctorVO;
                ItemOurServiceViewHolderBinding doctorItemBinding = (ItemOurServiceViewHolderBinding) this.binding;
                // Placeholder and error both use the default doctor drawable, so ivProfile still
                // shows an image when the photo is missing or fails to load.
                Glide.with(doctorItemBinding.root).load(doctorVO.getProfilePhoto()).placeholder(R.drawable.ic_default_doctor_profile).error(R.drawable.ic_default_doctor_profile).circleCrop().into(doctorItemBinding.ivProfile);
                doctorItemBinding.tvName.setText(doctorVO.getName());
                doctorItemBinding.tvDesc.setText(doctorVO.getSpecializations());
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Only kinds 2 and 3 react to a click on the row itself; appointment rows ignore it.
        int currentKind = this.kind;
        if (currentKind == 0 || currentKind == 1) {
            // Appointment rows handle clicks on their own button.
        } else if (currentKind == 2) {
            // checkNotNull throws a NullPointerException if the row is clicked before bind has set
            // item. Kind 3 instead silently ignores that case.
            kotlin.jvm.internal.Intrinsics.checkNotNull(this.item);
            ((MeItemListener) this.delegate).onItemClick((MeVO) this.item);
        } else if (currentKind == 3) {
            DoctorVO doctorVO = (DoctorVO) this.item;
            if (doctorVO != null) {
                ((OurServicesListener) this.delegate).onDoctorSelected(doctorVO);
            }
        }
    }

    /**
     * Kind 0 also fills tvDate with the meeting date and time joined by a comma with no space.
     * Kind 1 has no date field and passes 2 instead of 1 to ActionClickListener.
     */
    public final void bindAppointment(AppointmentVO appointmentVO) {
        switch (this.kind) {
            case 0:
                this.item = appointmentVO;
                ItemAppointmentBinding appointmentBinding = (ItemAppointmentBinding) this.binding;
                Glide.with(appointmentBinding.root).load(appointmentVO.getDoctorProfileImage()).placeholder(R.drawable.ic_default_doctor_profile).error(R.drawable.ic_default_doctor_profile).circleCrop().into(appointmentBinding.ivDoctor);
                appointmentBinding.tvDoctorName.setText(appointmentVO.getDoctorName());
                appointmentBinding.tvTitle.setText(appointmentVO.getServiceTypeName() + " " + appointmentVO.getOnlineOrInPersonDesc());
                appointmentBinding.tvDate.setText(appointmentVO.getMeetingDate() + "," + appointmentVO.getMeetingTime());
                // A new listener is attached on every bind, so the button always acts on the
                // appointment currently shown in the row.
                appointmentBinding.btnAction.setOnClickListener(new ActionClickListener(this, 1, appointmentVO));
                return;
            default:
                this.item = appointmentVO;
                ItemRemainingBinding remainingBinding = (ItemRemainingBinding) this.binding;
                Glide.with(remainingBinding.root).load(appointmentVO.getDoctorProfileImage()).placeholder(R.drawable.ic_default_doctor_profile).error(R.drawable.ic_default_doctor_profile).circleCrop().into(remainingBinding.ivDoctor);
                remainingBinding.tvDoctorName.setText(appointmentVO.getDoctorName());
                remainingBinding.tvTitle.setText(appointmentVO.getServiceTypeName() + " " + appointmentVO.getOnlineOrInPersonDesc());
                remainingBinding.btnAction.setOnClickListener(new ActionClickListener(this, 2, appointmentVO));
                return;
        }
    }

    /**
     * Booking row, kind 0. The presenter is stored in delegate, and this class never calls it
     * itself.
     */
    public HomeViewHolder(ItemAppointmentBinding appointmentBinding, AppointmentPresenter appointmentPresenter) {
        super(appointmentBinding.root);
        this.kind = 0;
        this.binding = appointmentBinding;
        this.delegate = appointmentPresenter;
    }

    /**
     * Remaining-session row, kind 1. It is built like kind 0, but bind fills no date.
     */
    public HomeViewHolder(ItemRemainingBinding remainingBinding, AppointmentPresenter appointmentPresenter) {
        super(remainingBinding.root);
        this.kind = 1;
        this.binding = remainingBinding;
        this.delegate = appointmentPresenter;
    }

    /**
     * Doctor row, kind 3. onClick passes the bound DoctorVO to ourServicesListener.
     */
    public HomeViewHolder(ItemOurServiceViewHolderBinding doctorItemBinding, OurServicesListener ourServicesListener) {
        super(doctorItemBinding.root);
        this.kind = 3;
        this.binding = doctorItemBinding;
        this.delegate = ourServicesListener;
    }
}
