/*
 * Checks where a cold start leads. The launcher Intent must point at the startup page, and the
 * screen that page starts next depends on what login() stored beforehand: a job seeker goes to the
 * home screen with a profile loaded, a recruiter without a company goes to company creation, and
 * no login goes to the login screen. The last test also opens the home screen and waits for the
 * enum tables in LitePal, the OSS settings, the customer phone and the chat login.
 */
package com.evrilor.yinhedao.jobs;

import static com.evrilor.yinhedao.AppTestSupport.login;
import static com.evrilor.yinhedao.AppTestSupport.nextStarted;
import static com.evrilor.yinhedao.AppTestSupport.open;
import static com.evrilor.yinhedao.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.common.dateBase.FinancingStageTable;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.job.ui.login.LoginActivity;
import com.evrilor.yinhedao.job.ui.login.StartupPageActivity;
import com.evrilor.yinhedao.recruit.ui.company.CreateCompanyActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** Starts the app as the launcher does and returns the screen the splash opens. */
    private static Intent startFromLauncher() {
        // The Intent is read from the package manager as a launcher would, so the test fails if
        // the manifest's launcher entry names another activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(StartupPageActivity.class.getName(), launch.getComponent().getClassName());
        open(launch);
        // The result is the Intent the startup page starts next, waited for with a 10000 limit.
        return nextStarted(10000);
    }

    @Test
    public void j1_storedTokenRoutesByStoredIdentity() {
        login("13910000001", LoginType.PERSON);
        assertEquals(HomeActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        // Routing home alone is not enough; the job seeker's profile must also be held by the
        // application.
        assertNotNull(YHDApplication.getInstance().getJobSeekerInfoBean());
    }

    @Test
    public void j1_recruiterWithoutCompanyIsSentToCreateIt() {
        login("13910000002", LoginType.ENT);
        assertEquals(CreateCompanyActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void j1_noTokenOpensLogin() {
        // No login() runs here, so the start finds nothing stored.
        assertEquals(LoginActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void j130_homeStartLoadsEnumsPhoneOssAndChat() {
        login("13910000003", LoginType.PERSON);
        open(startFromLauncher());
        // The education, company scale and financing stage tables must all be non-empty and the
        // OSS settings present before the other checks run.
        waitFor(() -> !LitePal.findAll(EducationTable.class).isEmpty() && !LitePal.findAll(CompanyScaleTable.class).isEmpty()
                && !LitePal.findAll(FinancingStageTable.class).isEmpty() && YHDApplication.getInstance().getOssBean() != null, 10000);
        // The customer phone must have been replaced by a loaded value and no longer be the fixed
        // "000-00000000".
        assertNotEquals("000-00000000", YHDApplication.getInstance().getCustomerPhone());
        // The chat login uses the account id with "PERSON" appended as its user name.
        assertEquals(YHDApplication.getInstance().getJobSeekerInfoBean().getAccountId() + "PERSON",
                EMClient.getInstance().getCurrentUser());
    }
}
