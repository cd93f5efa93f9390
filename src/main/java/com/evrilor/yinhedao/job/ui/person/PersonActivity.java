/*
 * Shows the user's personal résumé details and a visibility switch for each field on one screen,
 * and lets the user edit them. On start the presenter fetches the saved profile.
 * OnGetPersonalInfoSuccess copies it into the SavePersonalInfo payload, fills the views and
 * switches, and only then attaches the switch listeners. Picker dialogs, the avatar upload and the
 * event handlers for the address, mobile, mail, hobby, ability and religion screens each update
 * one view and the matching payload field. The payload is sent as a whole when Save is tapped.
 * Switch taps send their own request right away: the master switch sends one kind, and any other
 * switch sends the full set of per-field flags.
 */
package com.evrilor.yinhedao.job.ui.person;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.PersonalInfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.AddressCodeEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.mvp.entity.emnu.BloodType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.HealthType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.IsChildType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.MarryStatusType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.PoliticalType;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.AbilityEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.HobbyEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.MaileEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.MobileEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonExtinfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonSingleHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonalInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ReligionEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.PersonalInfoPresenter;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.utils.OssService;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.BirthDayDialog;
import com.evrilor.yinhedao.widget.dialog.BloodTypeDialog;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;
import com.evrilor.yinhedao.widget.dialog.ChoseSexDialog;
import com.evrilor.yinhedao.widget.dialog.ConstellationDialog;
import com.evrilor.yinhedao.widget.dialog.CountryDialog;
import com.evrilor.yinhedao.widget.dialog.FirstWorkTimeDialog;
import com.evrilor.yinhedao.widget.dialog.HealthDialog;
import com.evrilor.yinhedao.widget.dialog.IsChildDialog;
import com.evrilor.yinhedao.widget.dialog.MarrystatusDialog;
import com.evrilor.yinhedao.widget.dialog.NationDialog;
import com.evrilor.yinhedao.widget.dialog.PoliticalDialog;
import com.evrilor.yinhedao.widget.dialog.ProfessionDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the shared checked-change listener for all twenty-one switches. Every contract callback
 * implemented here closes the loading dialog that was opened just before the matching presenter
 * call.
 */
public class PersonActivity extends BaseMVPActivity implements PersonalInfoContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Views bound by ButterKnife. For birthday, first work time and profession, the text view is
     * also the source the payload copies from after a pick.
     */
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.iv_logo)
    ImageView ivAvatar;
    @BindView(R.id.ly_logo)
    LinearLayout lyAvatar;
    @BindView(R.id.ed_personal_name)
    EditText edPersonalName;
    @BindView(R.id.tv_personal_sex)
    TextView tvPersonalSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.tv_habitation)
    TextView tvHabitation;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_first_work_time)
    TextView tvFirstWorkTime;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_marrystatus)
    TextView tvMarryStatus;
    @BindView(R.id.tv_is_child)
    TextView tvIsChild;
    @BindView(R.id.tv_Healthy)
    TextView tvHealthy;
    @BindView(R.id.tv_Political)
    TextView tvPolitical;
    @BindView(R.id.tv_Constellation)
    TextView tvConstellation;
    @BindView(R.id.tv_Bloodtype)
    TextView tvBloodtype;
    @BindView(R.id.tv_Hobby)
    TextView tvHobby;
    @BindView(R.id.tv_Ability)
    TextView tvAbility;
    @BindView(R.id.tv_Religion)
    TextView tvReligion;

    /**
     * Bound by findViewById in initSwicth rather than by annotation. A checked switch stands for a
     * hide flag of 0 and an unchecked one for 1. sw_more_hint is the master switch and is sent on
     * its own as personalHide.
     */
    private Switch sw_personal_name;
    private Switch sw_nationality;
    private Switch sw_nation;
    private Switch sw_personal_sex;
    private Switch sw_birthday;
    private Switch sw_registered;
    private Switch sw_habitation;
    private Switch sw_profession;
    private Switch sw_first_work_time;
    private Switch sw_mobile;
    private Switch sw_mail;
    private Switch sw_marrystatus;
    private Switch sw_is_child;
    private Switch sw_Healthy;
    private Switch sw_Political;
    private Switch sw_Constellation;
    private Switch sw_Bloodtype;
    private Switch sw_Hobby;
    private Switch sw_Ability;
    private Switch sw_Religion;
    private Switch sw_more_hint;

    /**
     * Created in initPresenter; the fetch, the save and both hide requests go through it, and its
     * results come back through the contract callbacks below.
     */
    private PersonalInfoPresenter personalInfoPresenter;
    /**
     * Payload built up over the screen's lifetime. It is seeded from the fetched profile, then
     * updated field by field from dialogs and events, and sent whole on save, so fields the user
     * never touched go back with their fetched values.
     */
    private SavePersonalInfo savePersonalInfo;

    /**
     * Hands all twelve picker dialog fields and chosePhotoDialog to resetDialog after the base
     * teardown. Any field whose row was never tapped is still null when it is passed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(chosePhotoDialog);
        resetDialog(choseSexDialog);
        resetDialog(countryDialog);
        resetDialog(nationDialog);
        resetDialog(birthDayDialog);
        resetDialog(professionDialog);
        resetDialog(firstWorkTimeDialog);
        resetDialog(marrystatusDialog);
        resetDialog(isChildDialog);
        resetDialog(healthDialog);
        resetDialog(politicalDialog);
        resetDialog(constellationDialog);
        resetDialog(bloodTypeDialog);
    }

    /**
     * Registers the presenter and starts the profile fetch behind a loading dialog. The result
     * lands in OnGetPersonalInfoSuccess or in onFail, and both close that dialog.
     */
    @Override
    protected void initPresenter() {
        personalInfoPresenter = new PersonalInfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(personalInfoPresenter);
        showLoadingDialog();
        personalInfoPresenter.getPersonalInfo();
    }

    /**
     * The back arrow only defers to onBackPressed; nothing in savePersonalInfo is sent on this
     * path.
     */
    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initSwicth, which looks the switches up with findViewById in this
        // layout.
        setContentView(R.layout.activity_person);

        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_person));

        savePersonalInfo = new SavePersonalInfo();
        // The token is written into the payload once here and reused by the save request; the hide
        // requests read it again from the application.
        savePersonalInfo.setToken(YHDApplication.getInstance().getToken().getToken());

        initOnClick();
        initSwicth();
    }

    /**
     * Wires each row to its editor using two patterns. Picker dialogs set the view and the payload
     * field in their submit callback. Separate screens are launched with the current text and
     * report back only through the stringEvent handlers. applySingleDebouncing drops rapid repeat
     * taps, so one tap opens one dialog or screen.
     */
    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is read at save time because the EditText has no listener; every
                // other field was put into the payload when it was chosen. The loading dialog
                // closes in OnSavePersonalInfoSuccess or onFail.
                showLoadingDialog();
                savePersonalInfo.setPersonalName(edPersonalName.getText().toString());
                personalInfoPresenter.savePersonalInfo(savePersonalInfo);
            }
        });

        ClickUtils.applySingleDebouncing(lyAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePhoto();
            }
        });

        //国籍
        ClickUtils.applySingleDebouncing(tvNationality, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each tap and replaces the field, which the submit and
                // cancel callbacks use to dismiss it. The chosen nationality text is both shown
                // and stored as it is.
                countryDialog = new CountryDialog(PersonActivity.this);
                countryDialog.setOnClickListener(new CountryDialog.OnClickListener() {
                    @Override
                    public void submit(String content) {
                        countryDialog.dismiss();
                        TextViewUtil.setText(tvNationality, "%s", content);
                        savePersonalInfo.setNationality(content);
                    }

                    @Override
                    public void cancel() {
                        countryDialog.dismiss();
                    }
                });
                countryDialog.show();
            }
        });

        //民族
        ClickUtils.applySingleDebouncing(tvNation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the nationality picker: plain text goes straight into both the view
                // and the payload.
                nationDialog = new NationDialog(PersonActivity.this);
                nationDialog.setOnClickListener(new NationDialog.OnClickListener() {
                    @Override
                    public void submit(String content) {
                        nationDialog.dismiss();
                        TextViewUtil.setText(tvNation, "%s", content);
                        savePersonalInfo.setNation(content);
                    }

                    @Override
                    public void cancel() {
                        nationDialog.dismiss();
                    }
                });
                nationDialog.show();
            }
        });

        //性别
        ClickUtils.applySingleDebouncing(tvPersonalSex, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view shows the enum's text while the payload gets its numeric value as a
                // string. OnGetPersonalInfoSuccess reverses the same split with SexType.parse.
                choseSexDialog = new ChoseSexDialog(PersonActivity.this);
                choseSexDialog.setOnClickListener(new ChoseSexDialog.OnClickListener() {
                    @Override
                    public void submit(SexType sexType) {
                        choseSexDialog.dismiss();
                        TextViewUtil.setText(tvPersonalSex, "%s", sexType.toString());
                        savePersonalInfo.setPersonalSex(String.valueOf(sexType.toValue()));
                    }

                    @Override
                    public void cancel() {
                        choseSexDialog.dismiss();
                    }
                });
                choseSexDialog.show();
            }
        });

        //出生年月
        ClickUtils.applySingleDebouncing(tvBirthday, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                birthDayDialog = new BirthDayDialog(PersonActivity.this);
                birthDayDialog.setOnClickListener(new BirthDayDialog.OnClickListener() {
                    @Override
                    public void submit(int selectYear, int selectMonth, int selectDayOfMonth) {
                        birthDayDialog.dismiss();
                        // The month from the dialog is shifted by one before display, so a pick of
                        // (1990, 0, 5) shows 1990-1-5 with no zero padding. The payload then
                        // copies the view's text, so the saved date is exactly what is displayed.
                        TextViewUtil.setText(tvBirthday, "%s-%s-%s",
                                selectYear, selectMonth + 1, selectDayOfMonth);
                        savePersonalInfo.setPersonalBirthday(
                                tvBirthday.getText().toString());
                    }

                    @Override
                    public void cancel() {
                        birthDayDialog.dismiss();
                    }
                });
                birthDayDialog.show();
            }
        });

        //户籍
        ClickUtils.applySingleDebouncing(tvRegistered, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag and title extras carry the same resource string. The AddressCodeEvent
                // handler compares the reply's tag with that string to route it to this row rather
                // than the habitation row.
                Intent intent = new Intent(PersonActivity.this, ChooseCurCityActivity.class);
                intent.putExtra("tag", getResources().getString(R.string.registered_address));
                intent.putExtra("title", getResources().getString(R.string.registered_address));
                ActivityUtils.startActivity(intent);
            }
        });

        //现居地
        ClickUtils.applySingleDebouncing(tvHabitation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The habitation row differs from the registered row only in the resource string
                // used as the tag.
                Intent intent = new Intent(PersonActivity.this, ChooseCurCityActivity.class);
                intent.putExtra("tag", getResources().getString(R.string.habitation_address));
                intent.putExtra("title", getResources().getString(R.string.habitation_address));
                ActivityUtils.startActivity(intent);
            }
        });

        //当前职业
        ClickUtils.applySingleDebouncing(tvProfession, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                professionDialog = new ProfessionDialog(PersonActivity.this);
                professionDialog.setOnClickListener(new ProfessionDialog.OnClickListener() {
                    @Override
                    public void submit(String content) {
                        professionDialog.dismiss();
                        TextViewUtil.setText(tvProfession, "%s", content);
                        // Stores the view's text after it has been set from the dialog's content.
                        savePersonalInfo.setPersonalProfession(tvProfession.getText().toString());
                    }

                    @Override
                    public void cancel() {
                        professionDialog.dismiss();
                    }
                });
                professionDialog.show();
            }
        });

        //首次工作时间
        ClickUtils.applySingleDebouncing(tvFirstWorkTime, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstWorkTimeDialog = new FirstWorkTimeDialog(PersonActivity.this);
                firstWorkTimeDialog.setOnClickListener(new FirstWorkTimeDialog.OnClickListener() {
                    @Override
                    public void submit(int selectYear, int selectMonth, int selectDayOfMonth) {
                        firstWorkTimeDialog.dismiss();
                        // Uses the same month shift as the birthday picker, so (2015, 6, 1) is
                        // shown and saved as 2015-7-1.
                        TextViewUtil.setText(tvFirstWorkTime, "%s-%s-%s",
                                selectYear, selectMonth + 1, selectDayOfMonth);
                        savePersonalInfo.setPersonalFirstworktime(tvFirstWorkTime.getText()
                                .toString());

                    }

                    @Override
                    public void cancel() {
                        firstWorkTimeDialog.dismiss();
                    }
                });
                firstWorkTimeDialog.show();
            }
        });


        //手机号：
        ClickUtils.applySingleDebouncing(tvMobile, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current number goes in under MobileActivity.EXTRA_STR. No result is read
                // here; the edited number reaches this screen only through the MobileEvent
                // handler.
                Intent intent = new Intent(PersonActivity.this, MobileActivity.class);
                intent.putExtra(MobileActivity.EXTRA_STR, tvMobile.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        //邮箱：
        ClickUtils.applySingleDebouncing(tvMail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mail, hobby, ability and religion screens get the current text under the
                // plain "string" key, unlike the mobile screen.
                Intent intent = new Intent(PersonActivity.this, MailActivity.class);
                intent.putExtra("string", tvMail.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        //婚育状态
        ClickUtils.applySingleDebouncing(tvMarryStatus, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marrystatusDialog = new MarrystatusDialog(PersonActivity.this);
                marrystatusDialog.setOnClickListener(new MarrystatusDialog.OnClickListener() {
                    @Override
                    public void submit(MarryStatusType marryStatusType) {
                        marrystatusDialog.dismiss();
                        TextViewUtil.setText(tvMarryStatus, "%s", marryStatusType.toString());
                        // Marriage status, fertility, health, political status and blood type
                        // follow the sex pattern: enum text on screen and the numeric value as a
                        // string in the payload.
                        savePersonalInfo.setPersonalMarrystatus(String.valueOf(
                                marryStatusType.toValue()));
                    }

                    @Override
                    public void cancel() {
                        marrystatusDialog.dismiss();
                    }
                });
                marrystatusDialog.show();
            }
        });

        //是否育龄
        ClickUtils.applySingleDebouncing(tvIsChild, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChildDialog = new IsChildDialog(PersonActivity.this);
                isChildDialog.setOnClickListener(new IsChildDialog.OnClickListener() {
                    @Override
                    public void submit(IsChildType isChildType) {
                        isChildDialog.dismiss();
                        TextViewUtil.setText(tvIsChild, "%s", isChildType.toString());
                        // The string stored here is later read back with Integer.parseInt in
                        // OnGetPersonalInfoSuccess, so it has to stay the enum's numeric value.
                        savePersonalInfo.setPersonalIschild(String.valueOf(isChildType.toValue()));
                    }

                    @Override
                    public void cancel() {
                        isChildDialog.dismiss();
                    }
                });
                isChildDialog.show();
            }
        });

        //健康状况
        ClickUtils.applySingleDebouncing(tvHealthy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                healthDialog = new HealthDialog(PersonActivity.this);
                healthDialog.setOnClickListener(new HealthDialog.OnClickListener() {
                    @Override
                    public void submit(HealthType healthType) {
                        healthDialog.dismiss();
                        TextViewUtil.setText(tvHealthy, "%s", healthType.toString());
                        savePersonalInfo.setPersonalHealthy(String.valueOf(healthType.toValue()));
                    }

                    @Override
                    public void cancel() {
                        healthDialog.dismiss();
                    }
                });
                healthDialog.show();
            }
        });

        //政治面貌
        ClickUtils.applySingleDebouncing(tvPolitical, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                politicalDialog = new PoliticalDialog(PersonActivity.this);
                politicalDialog.setOnClickListener(new PoliticalDialog.OnClickListener() {
                    @Override
                    public void submit(PoliticalType politicalType) {
                        politicalDialog.dismiss();
                        TextViewUtil.setText(tvPolitical, "%s", politicalType.toString());
                        savePersonalInfo.setPersonalPolitical(String.valueOf(politicalType.toValue()));
                    }

                    @Override
                    public void cancel() {
                        politicalDialog.dismiss();
                    }
                });
                politicalDialog.show();
            }
        });

        //星座
        ClickUtils.applySingleDebouncing(tvConstellation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                constellationDialog = new ConstellationDialog(PersonActivity.this);
                constellationDialog.setOnClickListener(new ConstellationDialog.OnClickListener() {
                    @Override
                    public void submit(String xingZuo) {
                        constellationDialog.dismiss();
                        TextViewUtil.setText(tvConstellation, "%s", xingZuo);
                        // Constellation is kept as text rather than an enum value, so the fetch
                        // path shows it without parsing.
                        savePersonalInfo.setPersonalConstellation(String.valueOf(xingZuo));
                    }

                    @Override
                    public void cancel() {
                        constellationDialog.dismiss();
                    }
                });
                constellationDialog.show();
            }
        });

        //血型
        ClickUtils.applySingleDebouncing(tvBloodtype, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloodTypeDialog = new BloodTypeDialog(PersonActivity.this);
                bloodTypeDialog.setOnClickListener(new BloodTypeDialog.OnClickListener() {
                    @Override
                    public void submit(BloodType bloodType) {
                        bloodTypeDialog.dismiss();
                        TextViewUtil.setText(tvBloodtype, "%s", bloodType.toString());
                        savePersonalInfo.setPersonalBloodtype(String.valueOf(bloodType.toValue()));
                    }

                    @Override
                    public void cancel() {
                        bloodTypeDialog.dismiss();
                    }
                });
                bloodTypeDialog.show();
            }
        });

        //爱好
        ClickUtils.applySingleDebouncing(tvHobby, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns through the HobbyEvent handler, which overwrites both the row and the
                // payload field.
                Intent intent = new Intent(PersonActivity.this, HobbyActivity.class);
                intent.putExtra("string", tvHobby.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        //特长
        ClickUtils.applySingleDebouncing(tvAbility, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonActivity.this, AbilityActivity.class);
                intent.putExtra("string", tvAbility.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });

        //宗教信仰
        ClickUtils.applySingleDebouncing(tvReligion, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonActivity.this, ReligionActivity.class);
                intent.putExtra("string", tvReligion.getText().toString());
                ActivityUtils.startActivity(intent);
            }
        });


    }

    /**
     * Looks up all twenty-one switches. This must run after setContentView and before
     * OnGetPersonalInfoSuccess, which calls setChecked on each of them.
     */
    private void initSwicth() {
        sw_personal_name = findViewById(R.id.sw_personal_name);
        sw_nationality = findViewById(R.id.sw_nationality);
        sw_nation = findViewById(R.id.sw_nation);
        sw_personal_sex = findViewById(R.id.sw_personal_sex);
        sw_birthday = findViewById(R.id.sw_birthday);
        sw_registered = findViewById(R.id.sw_registered);
        sw_habitation = findViewById(R.id.sw_habitation);
        sw_profession = findViewById(R.id.sw_profession);
        sw_first_work_time = findViewById(R.id.sw_first_work_time);
        sw_mobile = findViewById(R.id.sw_mobile);
        sw_mail = findViewById(R.id.sw_mail);
        sw_more_hint = findViewById(R.id.sw_more_hint);
        sw_marrystatus = findViewById(R.id.sw_marrystatus);
        sw_is_child = findViewById(R.id.sw_is_child);
        sw_Healthy = findViewById(R.id.sw_Healthy);
        sw_Political = findViewById(R.id.sw_Political);
        sw_Constellation = findViewById(R.id.sw_Constellation);
        sw_Bloodtype = findViewById(R.id.sw_Bloodtype);
        sw_Hobby = findViewById(R.id.sw_Hobby);
        sw_Ability = findViewById(R.id.sw_Ability);
        sw_Religion = findViewById(R.id.sw_Religion);
    }

    /**
     * Called at the end of OnGetPersonalInfoSuccess, so the switches already hold their fetched
     * states when listeners attach. A repeat fetch calls it again, and setOnCheckedChangeListener
     * replaces the earlier listener rather than adding a second one.
     */
    private void initSwicthListener() {

        // Set to true here and back to false before each bulk refresh of the switches.
        isPost = true;
        sw_personal_name.setOnCheckedChangeListener(this);
        sw_nationality.setOnCheckedChangeListener(this);
        sw_nation.setOnCheckedChangeListener(this);
        sw_personal_sex.setOnCheckedChangeListener(this);
        sw_birthday.setOnCheckedChangeListener(this);
        sw_registered.setOnCheckedChangeListener(this);
        sw_habitation.setOnCheckedChangeListener(this);
        sw_profession.setOnCheckedChangeListener(this);
        sw_first_work_time.setOnCheckedChangeListener(this);
        sw_mobile.setOnCheckedChangeListener(this);
        sw_mail.setOnCheckedChangeListener(this);
        sw_more_hint.setOnCheckedChangeListener(this);
        sw_marrystatus.setOnCheckedChangeListener(this);
        sw_is_child.setOnCheckedChangeListener(this);
        sw_Healthy.setOnCheckedChangeListener(this);
        sw_Political.setOnCheckedChangeListener(this);
        sw_Constellation.setOnCheckedChangeListener(this);
        sw_Bloodtype.setOnCheckedChangeListener(this);
        sw_Hobby.setOnCheckedChangeListener(this);
        sw_Ability.setOnCheckedChangeListener(this);
        sw_Religion.setOnCheckedChangeListener(this);
    }

    /**
     * Builds the per-field hide flags from the current switch states: checked gives 0 and
     * unchecked gives 1. With only the name switch off, the name flag is 1 and the other nineteen
     * are 0. The master switch is left out because it has its own request. A PersonalInfoBean
     * instance serves as the PersonSingleHide being sent.
     */
    private PersonSingleHide getSwitch() {
        PersonSingleHide singleHide = new PersonalInfoBean();
        singleHide.setToken(YHDApplication.getInstance().getToken().getToken());
        singleHide.setPersonalNameIsHide(sw_personal_name.isChecked() ? 0 : 1);
        singleHide.setNationalityIsHide(sw_nationality.isChecked() ? 0 : 1);
        singleHide.setNationIsHide(sw_nation.isChecked() ? 0 : 1);
        singleHide.setPersonalSexIsHide(sw_personal_sex.isChecked() ? 0 : 1);
        singleHide.setPersonalBirthdayIsHide(sw_birthday.isChecked() ? 0 : 1);
        singleHide.setPersonalRegisteredIsHide(sw_registered.isChecked() ? 0 : 1);
        singleHide.setPersonalHabitationIsHide(sw_habitation.isChecked() ? 0 : 1);
        singleHide.setPersonalProfessionIsHide(sw_profession.isChecked() ? 0 : 1);
        singleHide.setPersonalFirstworktimeIsHide(sw_first_work_time.isChecked() ? 0 : 1);
        singleHide.setPersonalMobileIsHide(sw_mobile.isChecked() ? 0 : 1);
        singleHide.setPersonalMailIsHide(sw_mail.isChecked() ? 0 : 1);
        singleHide.setPersonalMarrystatusIsHide(sw_marrystatus.isChecked() ? 0 : 1);
        singleHide.setPersonalIschildIsHide(sw_is_child.isChecked() ? 0 : 1);
        singleHide.setPersonalHealthyIsHide(sw_Healthy.isChecked() ? 0 : 1);
        singleHide.setPersonalPoliticalIsHide(sw_Political.isChecked() ? 0 : 1);
        singleHide.setPersonalConstellationIsHide(sw_Constellation.isChecked() ? 0 : 1);
        singleHide.setPersonalBloodtypeIsHide(sw_Bloodtype.isChecked() ? 0 : 1);
        singleHide.setPersonalHobbyIsHide(sw_Hobby.isChecked() ? 0 : 1);
        singleHide.setPersonalAbilityIsHide(sw_Ability.isChecked() ? 0 : 1);
        singleHide.setPersonalReligionIsHide(sw_Religion.isChecked() ? 0 : 1);
        return singleHide;
    }

    private ChosePhotoDialog chosePhotoDialog;

    /**
     * Picks an image, uploads it, and swaps in the avatar only after the upload reports full
     * progress. The payload's head field changes at that same moment, so a save made before then
     * keeps the previous avatar.
     */
    private void chosePhoto() {
        chosePhotoDialog = new ChosePhotoDialog(PersonActivity.this);
        chosePhotoDialog.setCallBack(new ChosePhotoDialog.callBackListener() {
            @Override
            public void filePath(String path, String cropPath) {
                // The cropped path is used when present; an empty crop path falls back to the
                // original file.
                String filePath = cropPath;
                if (TextUtils.isEmpty(cropPath)) {
                    filePath = path;
                }

                // Decoded now from the local file so the finished upload can be shown at once
                // without downloading it again.
                final Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                OssService ossService = new OssService(PersonActivity.this);
                ossService.initOSSClient();
                // The upload name comes from getLastName of the local path. The object name
                // reported in the progress callback is what goes into the payload.
                ossService.startUpload(YHDApplication.getInstance().getLastName(filePath), filePath);
                ossService.setProgressCallback(new OssService.ProgressCallback() {
                    @Override
                    public void onSuccess(String path) {
                    }

                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onProgressCallback(String ossObjectName, double progress) {
                        Log.d("", "上传进度：" + progress);
                        // The completion step is posted to the UI thread because it loads into the
                        // ivAvatar view.
                        PersonActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A progress of exactly 100 counts as completion. The isDestroyed
                                // check keeps Glide from starting against an activity that has
                                // already been torn down, for example when the user left while the
                                // upload was running.
                                if (progress == 100 && !isDestroyed()) {
                                    Glide.with(PersonActivity.this).load(bitmap).
                                            error(R.mipmap.icon_def_person).circleCrop()
                                            .into(ivAvatar);
                                    savePersonalInfo.setPersonalHead(ossObjectName);
                                }
                            }
                        });

                    }
                });
            }
        });
        chosePhotoDialog.show();
    }

    /**
     * Joins the picked region names with commas in province, city, district order: parts A, B and
     * C give "A,B,C", and a province alone gives "A". Region codes are joined the same way into
     * address. The event tag sends the names to the registered or habitation row and its payload
     * field; any other tag changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(AddressCodeEvent event) {
        if (event != null) {
            ProvinceBean provinceBean = event.getProvinceBean();
            CityBean cityBean = event.getCityBean();
            DistrictBean districtBean = event.getDistrictBean();
            StringBuilder addressName = new StringBuilder();
            StringBuilder address = new StringBuilder();
            if (provinceBean != null) {
                addressName.append(provinceBean.getRegionName());
                address.append(provinceBean.getRegionCode());
            }
            if (cityBean != null) {
                addressName.append(",");
                addressName.append(cityBean.getRegionName());
                address.append(",");
                address.append(cityBean.getRegionCode());
            }
            if (districtBean != null) {
                addressName.append(",");
                addressName.append(districtBean.getRegionName());
                address.append(",").append(districtBean.getRegionCode());
            }
            if (event.getTag().equals(getResources().getString(R.string.registered_address))) {
                TextViewUtil.setText(tvRegistered, "%s", addressName);
                savePersonalInfo.setPersonalRegistered(addressName.toString());
            } else if (event.getTag().equals(getResources().getString(R.string.habitation_address))) {
                TextViewUtil.setText(tvHabitation, "%s", addressName);
                savePersonalInfo.setPersonalHabitation(addressName.toString());
            }
        }
    }

    /**
     * The number returned from the mobile screen replaces both the displayed value and the payload
     * value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(MobileEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvMobile, "%s", event.getMobile());
            savePersonalInfo.setPersonalMobile(event.getMobile());
        }
    }

    /**
     * The mail, hobby, ability and religion handlers below follow the same pattern, each replacing
     * one view and one payload field, and each runs on the main thread because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(MaileEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvMail, "%s", event.getMail());
            savePersonalInfo.setPersonalMail(event.getMail());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(HobbyEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvHobby, "%s", event.getHobby());
            savePersonalInfo.setPersonalHobby(event.getHobby());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(AbilityEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvAbility, "%s", event.getAbility());
            savePersonalInfo.setPersonalAbility(event.getAbility());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(ReligionEvent event) {
        if (event != null) {
            TextViewUtil.setText(tvReligion, "%s", event.getReligion());
            savePersonalInfo.setPersonalReligion(event.getReligion());
        }
    }

    /**
     * Set to true when switch listeners attach and to false before the switches are bulk-set from
     * a server reply.
     */
    private boolean isPost = false;

    /**
     * The isPressed check lets only user taps through, so setChecked calls made while populating
     * the screen or after the master-switch reply send no requests. The master switch sends
     * personalHide as "0" when checked and "1" when not. Any other switch sends all twenty flags
     * from getSwitch, not only the one that changed.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed())
            return;
        if (buttonView.getId() == sw_more_hint.getId()) {
            PersonExtinfo extinfo = new PersonExtinfo();
            extinfo.setToken(YHDApplication.getInstance().getToken().getToken());
            extinfo.setPersonalHide(sw_more_hint.isChecked() ? "0" : "1");
            showLoadingDialog();
            personalInfoPresenter.setExtinfoHide(extinfo);
        } else {
            showLoadingDialog();
            personalInfoPresenter.setSingleHide(getSwitch());
        }
    }

    /**
     * Only closes the loading dialog: no view, switch or payload value is reverted, and the screen
     * stays open.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    /**
     * Seeds the payload from the fetched profile before filling the views, so a save that touches
     * nothing sends the fetched values back. A null profile leaves the screen empty and without
     * switch listeners.
     */
    @Override
    public void OnGetPersonalInfoSuccess(PersonalInfoBean personalInfoBean) {
        loadingDialog.close();
        if (personalInfoBean == null)
            return;

        isPost = false;
        savePersonalInfo.setPersonalHead(personalInfoBean.getPersonalHead());
        savePersonalInfo.setPersonalName(personalInfoBean.getPersonalName());
        savePersonalInfo.setPersonalSex(String.valueOf(personalInfoBean.getPersonalSex()));
        savePersonalInfo.setPersonalBirthday(personalInfoBean.getPersonalBirthday());
        // An empty nationality defaults to "中国" in both the payload and the view, so it is saved
        // even if the user never picks one.
        savePersonalInfo.setNationality(TextUtils.isEmpty(personalInfoBean.getNationality()) ? "中国" : personalInfoBean.getNationality());
        savePersonalInfo.setNation(personalInfoBean.getNation());
        savePersonalInfo.setPersonalRegistered(personalInfoBean.getPersonalRegistered());
        savePersonalInfo.setPersonalHabitation(personalInfoBean.getPersonalHabitation());
        savePersonalInfo.setPersonalProfession(personalInfoBean.getPersonalProfession());
        savePersonalInfo.setPersonalFirstworktime(personalInfoBean.getPersonalFirstworktime());
        savePersonalInfo.setPersonalMobile(personalInfoBean.getPersonalMobile());
        savePersonalInfo.setPersonalMail(personalInfoBean.getPersonalMail());
        savePersonalInfo.setPersonalMarrystatus(personalInfoBean.getPersonalMarrystatus());
        savePersonalInfo.setPersonalIschild(personalInfoBean.getPersonalIschild());
        savePersonalInfo.setPersonalHealthy(personalInfoBean.getPersonalHealthy());
        savePersonalInfo.setPersonalPolitical(personalInfoBean.getPersonalPolitical());
        savePersonalInfo.setPersonalConstellation(personalInfoBean.getPersonalConstellation());
        savePersonalInfo.setPersonalBloodtype(personalInfoBean.getPersonalBloodtype());
        savePersonalInfo.setPersonalHobby(personalInfoBean.getPersonalHobby());
        savePersonalInfo.setPersonalAbility(personalInfoBean.getPersonalAbility());
        savePersonalInfo.setPersonalReligion(personalInfoBean.getPersonalReligion());

        edPersonalName.setText(personalInfoBean.getPersonalName());
        // An image that fails to load falls back to the default person icon, cropped to a circle
        // like an uploaded avatar.
        Glide.with(this).load(personalInfoBean.getPersonalHead()).
                error(R.mipmap.icon_def_person).circleCrop().into(ivAvatar);
        // A sex value of 0 is shown as empty; any other value is mapped through SexType.parse to
        // its text.
        TextViewUtil.setText(tvPersonalSex, "%s", personalInfoBean.getPersonalSex() == 0 ? "" : SexType.parse(personalInfoBean.getPersonalSex()).toString());
        TextViewUtil.setText(tvBirthday, "%s", TextUtils.isEmpty(personalInfoBean.getPersonalBirthday()) ? "" : personalInfoBean.getPersonalBirthday());
        TextViewUtil.setText(tvNationality, "%s", !TextUtils.isEmpty(personalInfoBean.getNationality()) ? personalInfoBean.getNationality() : "中国");
        TextViewUtil.setText(tvNation, "%s", TextUtils.isEmpty(personalInfoBean.getNation()) ? "" : personalInfoBean.getNation());
        TextViewUtil.setText(tvRegistered, "%s", TextUtils.isEmpty(personalInfoBean.getPersonalRegistered()) ? "" : personalInfoBean.getPersonalRegistered());
        TextViewUtil.setText(tvHabitation, "%s", TextUtils.isEmpty(personalInfoBean.getPersonalHabitation()) ? "" : personalInfoBean.getPersonalHabitation());
        TextViewUtil.setText(tvProfession, "%s", TextUtils.isEmpty(personalInfoBean.getPersonalProfession()) ? "" : personalInfoBean.getPersonalProfession());
        TextViewUtil.setText(tvFirstWorkTime, "%s", TextUtils.isEmpty(personalInfoBean.getPersonalFirstworktime()) ? "" : personalInfoBean.getPersonalFirstworktime());
        TextViewUtil.setText(tvMobile, "%s", TextUtils.isEmpty(personalInfoBean.getPersonalMobile()) ? "" : personalInfoBean.getPersonalMobile());
        TextViewUtil.setText(tvMail, "%s", TextUtils.isEmpty(personalInfoBean.getPersonalMail()) ? "" : personalInfoBean.getPersonalMail());
        // A null enum string shows as empty. Otherwise the string is parsed as an integer and
        // mapped through the enum, mirroring how the pickers store toValue as a string.
        TextViewUtil.setText(tvMarryStatus, "%s", personalInfoBean.getPersonalMarrystatus() == null ? "" : MarryStatusType.parse(Integer.parseInt(personalInfoBean.getPersonalMarrystatus())).toString());
        TextViewUtil.setText(tvIsChild, "%s", personalInfoBean.getPersonalIschild() == null ? "" : IsChildType.parse(Integer.parseInt(personalInfoBean.getPersonalIschild())).toString());
        TextViewUtil.setText(tvHealthy, "%s", personalInfoBean.getPersonalHealthy() == null ? "" : HealthType.parse(Integer.parseInt(personalInfoBean.getPersonalHealthy())).toString());
        TextViewUtil.setText(tvPolitical, "%s", personalInfoBean.getPersonalPolitical() == null ? "" : PoliticalType.parse(Integer.parseInt(personalInfoBean.getPersonalPolitical())).toString());
        TextViewUtil.setText(tvConstellation, "%s", personalInfoBean.getPersonalConstellation() == null ? "" : personalInfoBean.getPersonalConstellation());
        TextViewUtil.setText(tvBloodtype, "%s", personalInfoBean.getPersonalBloodtype() == null ? "" : BloodType.parse(Integer.parseInt(personalInfoBean.getPersonalBloodtype())).toString());
        TextViewUtil.setText(tvHobby, "%s", personalInfoBean.getPersonalHobby() == null ? "" : personalInfoBean.getPersonalHobby());
        TextViewUtil.setText(tvAbility, "%s", personalInfoBean.getPersonalAbility() == null ? "" : personalInfoBean.getPersonalAbility());
        TextViewUtil.setText(tvReligion, "%s", personalInfoBean.getPersonalReligion() == null ? "" : personalInfoBean.getPersonalReligion());

        // A hide flag of 0 checks the switch. These calls run before the listeners are attached at
        // the end of this method.
        sw_personal_name.setChecked(personalInfoBean.getPersonalNameIsHide() == 0);
        sw_nationality.setChecked(personalInfoBean.getNationalityIsHide() == 0);
        sw_nation.setChecked(personalInfoBean.getNationIsHide() == 0);
        sw_personal_sex.setChecked(personalInfoBean.getPersonalSexIsHide() == 0);
        sw_birthday.setChecked(personalInfoBean.getPersonalBirthdayIsHide() == 0);
        sw_registered.setChecked(personalInfoBean.getPersonalRegisteredIsHide() == 0);
        sw_habitation.setChecked(personalInfoBean.getPersonalHabitationIsHide() == 0);
        sw_profession.setChecked(personalInfoBean.getPersonalProfessionIsHide() == 0);
        sw_first_work_time.setChecked(personalInfoBean.getPersonalFirstworktimeIsHide() == 0);
        sw_mobile.setChecked(personalInfoBean.getPersonalMobileIsHide() == 0);
        sw_mail.setChecked(personalInfoBean.getPersonalMailIsHide() == 0);
        // The master switch is loaded from personalHide, the same flag that onCheckedChanged sends
        // for it.
        sw_more_hint.setChecked(personalInfoBean.getPersonalHide() == 0);
        sw_marrystatus.setChecked(personalInfoBean.getPersonalMarrystatusIsHide() == 0);
        sw_is_child.setChecked(personalInfoBean.getPersonalIschildIsHide() == 0);
        sw_Healthy.setChecked(personalInfoBean.getPersonalHealthyIsHide() == 0);
        sw_Political.setChecked(personalInfoBean.getPersonalPoliticalIsHide() == 0);
        sw_Constellation.setChecked(personalInfoBean.getPersonalConstellationIsHide() == 0);
        sw_Bloodtype.setChecked(personalInfoBean.getPersonalBloodtypeIsHide() == 0);
        sw_Hobby.setChecked(personalInfoBean.getPersonalHobbyIsHide() == 0);
        sw_Ability.setChecked(personalInfoBean.getPersonalAbilityIsHide() == 0);
        sw_Religion.setChecked(personalInfoBean.getPersonalReligionIsHide() == 0);

        // Attached last so that populating the switches above triggers no hide request on the
        // first load.
        initSwicthListener();
    }

    /**
     * A successful save closes the screen, and the payload goes with it.
     */
    @Override
    public void OnSavePersonalInfoSuccess() {
        loadingDialog.close();
        ToastUtils.showShort("保存成功");
        finish();
    }

    /**
     * No view update is needed, since the switch already shows the user's choice.
     */
    @Override
    public void OnSetSingleHideSuccess() {
        loadingDialog.close();
    }

    /**
     * After the master switch changes, the per-field flags in the reply are pushed into the twenty
     * field switches, while sw_more_hint keeps the position the user tapped. These setChecked
     * calls are not presses, so onCheckedChanged sends nothing for them. A null reply leaves every
     * field switch as it was.
     */
    @Override
    public void OnSetExtinfoHideSuccess(PersonSingleHide personSingleHide) {
        loadingDialog.close();
        if (personSingleHide != null) {
            isPost = false;
            sw_personal_name.setChecked(personSingleHide.getPersonalNameIsHide() == 0);
            sw_nationality.setChecked(personSingleHide.getNationalityIsHide() == 0);
            sw_nation.setChecked(personSingleHide.getNationIsHide() == 0);
            sw_personal_sex.setChecked(personSingleHide.getPersonalSexIsHide() == 0);
            sw_birthday.setChecked(personSingleHide.getPersonalBirthdayIsHide() == 0);
            sw_registered.setChecked(personSingleHide.getPersonalRegisteredIsHide() == 0);
            sw_habitation.setChecked(personSingleHide.getPersonalHabitationIsHide() == 0);
            sw_profession.setChecked(personSingleHide.getPersonalProfessionIsHide() == 0);
            sw_first_work_time.setChecked(personSingleHide.getPersonalFirstworktimeIsHide() == 0);
            sw_mobile.setChecked(personSingleHide.getPersonalMobileIsHide() == 0);
            sw_mail.setChecked(personSingleHide.getPersonalMailIsHide() == 0);
            sw_marrystatus.setChecked(personSingleHide.getPersonalMarrystatusIsHide() == 0);
            sw_is_child.setChecked(personSingleHide.getPersonalIschildIsHide() == 0);
            sw_Healthy.setChecked(personSingleHide.getPersonalHealthyIsHide() == 0);
            sw_Political.setChecked(personSingleHide.getPersonalPoliticalIsHide() == 0);
            sw_Constellation.setChecked(personSingleHide.getPersonalConstellationIsHide() == 0);
            sw_Bloodtype.setChecked(personSingleHide.getPersonalBloodtypeIsHide() == 0);
            sw_Hobby.setChecked(personSingleHide.getPersonalHobbyIsHide() == 0);
            sw_Ability.setChecked(personSingleHide.getPersonalAbilityIsHide() == 0);
            sw_Religion.setChecked(personSingleHide.getPersonalReligionIsHide() == 0);
        }

    }


    /**
     * Each field holds the most recently created dialog of its kind and stays null until its row
     * is first tapped. Click listeners reassign it on each tap, and onDestroy passes it to
     * resetDialog.
     */
    private CountryDialog countryDialog;  //国籍Dialog
    private NationDialog nationDialog;  //民族Dialog
    private ChoseSexDialog choseSexDialog; //性别Dialog
    private BirthDayDialog birthDayDialog; //出生年月Dialog
    private ProfessionDialog professionDialog; //当前职业Dialog
    private FirstWorkTimeDialog firstWorkTimeDialog; //首次工作时间Dialog
    private MarrystatusDialog marrystatusDialog; //婚姻状况Dialog
    private IsChildDialog isChildDialog; //是否育龄Dialog
    private HealthDialog healthDialog; //健康状态Dialog
    private PoliticalDialog politicalDialog; //政治面貌Dialog
    private ConstellationDialog constellationDialog; //星座Dialog
    private BloodTypeDialog bloodTypeDialog; //血型Dialog
}
