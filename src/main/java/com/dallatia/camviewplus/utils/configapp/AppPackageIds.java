/*
 * Collects Java package-style application identifiers as String constants in one interface, so any
 * class can read them by name or by implementing the interface. Fields of an interface are
 * implicitly public, static and final, and each one here is a compile-time constant. The compiler
 * copies such constants into the classes that use them, so changing a value requires rebuilding
 * those classes too. The interface declares no methods, so nothing in it checks, maps or groups
 * the values.
 */
package com.dallatia.camviewplus.utils.configapp;

public interface AppPackageIds {
    /**
     * The explicit modifiers repeat what the interface already implies. This value and one later
     * in the combined declaration use the same two segments in reversed order, so they are
     * distinct identifiers and must be kept separate.
     */
    public static final String cdoublesproClientPackage = "com.cdoublespro.client";
    public static final String clientEnivesPackage = "com.client.enives";
    /**
     * This single declaration introduces every remaining constant. All of them share the String
     * type and the modifiers written at its start, are separated by commas, and end at the one
     * semicolon after the last value. Each value is an exact, case-sensitive string. One value
     * contains capital letters, one starts with a top-level segment other than com, and values
     * have from two to four dot-separated segments, so no code should assume a fixed shape. Field
     * names only loosely mirror their values, so read the value itself before reusing a constant.
     */
    public static final String clientTaiwanbossPackage = "com.client.taiwanboss", clientEneoinsightmobilePackage = "com.client.eneoinsightmobile",
            gtecSeragePackage = "com.gtec.serage", clientTecomviewPackage = "com.client.tecomview", challengerFacinaPackage = "com.challenger.facina",
            clientUsavisionPackage = "com.client.usavision", dynosecurityDynolivePackage = "com.dynosecurity.dynolive",
            clientLupaPackage = "com.client.lupa", clientInfiviewcamPackage = "com.client.infiviewcam", clientAicolorPackage = "com.client.aicolor",
            unitedsecurityAltePackage = "com.unitedsecurity.alte", clientEurovmsplusPackage = "com.client.eurovmsplus",
            dallatiaHiviewhdPackage = "com.dallatia.hiviewhd", clientAdvisionwisePackage = "com.client.advisionwise",
            hdvisionClientPackage = "com.hdvision.client", clientRurucamPackage = "com.client.rurucam", espipviewClientPackage = "com.espipview.client",
            clientGvssPackage = "com.client.gvss", clientEspviewPackage = "com.client.espview",
            clientFivestarconnectPackage = "com.client.fivestarconnect", clientDigitusrecorderPackage = "com.client.digitusrecorder",
            clientSciviewPackage = "com.client.sciview", provueClientPackage = "com.provue.client",
            clientFires2seePackage = "com.client.fires2see", hstviewerClientPackage = "com.hstviewer.client",
            clientEnforcerslversionPackage = "com.client.enforcerslversion", vcViewproPackage = "com.vc.viewpro",
            clientMaxronviewPackage = "com.client.maxronview", clientQrviewPackage = "com.client.qrview",
            clientNazerviewPackage = "com.client.nazerview", avyconSpxmobilePackage = "com.avycon.spxmobile",
            clientSlproPackage = "com.client.slpro", wtwView10Package = "com.client.wtw.view10",
            clientXmvPackage = "com.client.xmv", gwcamviewClientPackage = "com.gwcamview.client",
            clientCtviewerPackage = "com.client.ctviewer", dallatiaQseePackage = "com.dallatia.qsee",
            clientBewardPackage = "com.client.beward", kguardKViewProPackage = "com.kguard.KViewPro",
            homesafeviewPackage = "com.homesafeview", optimusviewClientPackage = "com.optimusview.client",
            clientGvdluminaPackage = "com.client.gvdlumina", cdmsmobileClientPackage = "com.cdmsmobile.client",
            clientVaiotikcloudPackage = "com.client.vaiotikcloud", hdproClientPackage = "com.hdpro.client",
            secomartElderproPackage = "com.secomart.elderpro", clientImpulsePackage = "com.client.impulse",
            clientLavisionPackage = "com.client.lavision",
            pandaClientPackage = "com.panda.client",
            baeviewClientPackage = "com.baeview.client", clientRxcamviewPackage = "com.client.rxcamview",
            vestacloudplusClientPackage = "com.vestacloudplus.client", clientGsvmPackage = "com.client.gsvm",
            homeguardsafeClientPackage = "com.homeguardsafe.client", novicamsmartClientPackage = "com.novicamsmart.client",
            defendercamerasClientPackage = "ca.defendercameras.client", clientSatvisionPackage = "com.client.satvision",
            clientCdoublesproPackage = "com.client.cdoublespro", clientErocamPackage = "com.client.erocam",
            dallatiaBascomPackage = "com.dallatia.bascom", mobileconnectClientPackage = "com.mobileconnect.client",
            avyconTheredmobilePackage = "com.avycon.theredmobile", clientBalandiPackage = "com.client.balandi",
            vantechproClientPackage = "com.vantechpro.client", eosvisionClientPackage = "com.eosvision.client",
            dallatiaSmeyePackage = "com.dallatia.smeye", ismartvideo2ClientPackage = "com.ismartvideo2.client",
            clientSsdcloudPackage = "com.client.ssdcloud", clientEyecamPackage = "com.client.eyecam",
            clientGolmarviewPackage = "com.client.golmarview", clientIhviewproPackage = "com.client.ihviewpro",
            clientConcordPackage = "com.client.concord", bosvisionClientPackage = "com.bosvision.client",
            clientMatrixcamviewerPackage = "com.client.matrixcamviewer", clientDayzipPackage = "com.client.dayzip",
            specotechSpecograyPackage = "com.specotech.specogray", clientAiprogressPackage = "com.client.aiprogress",
            cdCdqdlbsPackage = "com.cd.cdqdlbs", hilocctvClientPackage = "com.hilocctv.client",
            clientInfinityimsPackage = "com.client.infinityims", everfocusEproPackage = "com.everfocus.epro",
            zipvisionClientPackage = "com.zipvision.client", clientShanyviewPackage = "com.client.shanyview",
            clientRcammonitorPackage = "com.client.rcammonitor", isiwiplusClientPackage = "com.isiwiplus.client",
            clientOptierproPackage = "com.client.optierpro", clientMobilecmssafePackage = "com.client.mobilecmssafe",
            xiqcmsPackage = "com.xiqcms", clientAatPackage = "com.client.aat", raydinClientPackage = "com.raydin.client",
            cortexiqClientPackage = "com.cortexiq.client", clientEvtPackage = "com.client.evt",
            maxxoneClientPackage = "com.maxxone.client", ivsecxClientPackage = "com.ivsecx.client",
            clientWiselineproPackage = "com.client.wiselinepro", hdpromobileClientPackage = "com.hdpromobile.client",
            camiusviewClientPackage = "com.camiusview.client", clientBmtechPackage = "com.client.bmtech",
            clientUhdproPackage = "com.client.uhdpro", homeguardsafeHomeguardsafeproPackage = "com.homeguardsafe.homeguardsafepro",
            clientAlvarcamviewPackage = "com.client.alvarcamview", clientLgipsoluteahdPackage = "com.client.lgipsoluteahd",
            videosmart2ClientPackage = "com.videosmart2.client", nivianconnectClientPackage = "com.nivianconnect.client",
            mobileaiemsClientPackage = "com.mobileaiems.client", dallatiaBolidenewPackage = "com.dallatia.bolidenew",
            clientSmartguardianPackage = "com.client.smartguardian", iuvsproClientPackage = "com.iuvspro.client",
            clientMtcamviewPackage = "com.client.mtcamview", ggmviewClientPackage = "com.ggmview.client",
            gtcEyegtcPackage = "com.gtc.eyegtc", livezonClientPackage = "com.livezon.client",
            clientPolloconnectPackage = "com.client.polloconnect", redlinecloudClientPackage = "com.redlinecloud.client",
            clientFrahmcftvPackage = "com.client.frahmcftv", clientHyicamPackage = "com.client.hyicam",
            luxproUsaPackage = "com.luxpro.usa", optivamobileviewer2ClientPackage = "com.optivamobileviewer2.client",
            xvisionIpcctvPackage = "com.xvision.ipcctv";
}
