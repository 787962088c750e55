/*
 * Declares a plain data holder of 775 public, mutable String fields, text1 through text775, plus a
 * static accessor that returns the instance held by LocalizedCache instead of building one.
 * Nothing in this class assigns the fields, so on any freshly created object every one of them
 * reads null until other code writes it. Callers get the object through getInstance and then read
 * or write the numbered field they need directly. No method here checks a value or reports which
 * entries have been set.
 */
package unnamed;

/**
 * Holds the text entries that {@link LocalizedCache} fills in for this class.
 */
public class TextBundle extends BaseSettings {

    /**
     * Starts a run of fields numbered without gaps up to text775. Each one has the same public
     * String declaration with no initializer, so its default is null. The fields are public and
     * not final, so any class can read or replace any value at any time. Renaming or deleting one
     * breaks every direct reference to it at compile time.
     */
    public String text1;

    public String text2;

    public String text3;

    public String text4;

    public String text5;

    public String text6;

    public String text7;

    public String text8;

    public String text9;

    public String text10;

    public String text11;

    public String text12;

    public String text13;

    public String text14;

    public String text15;

    public String text16;

    public String text17;

    public String text18;

    public String text19;

    public String text20;

    public String text21;

    public String text22;

    public String text23;

    public String text24;

    public String text25;

    public String text26;

    public String text27;

    public String text28;

    public String text29;

    public String text30;

    public String text31;

    public String text32;

    public String text33;

    public String text34;

    public String text35;

    public String text36;

    public String text37;

    public String text38;

    public String text39;

    public String text40;

    public String text41;

    public String text42;

    public String text43;

    public String text44;

    public String text45;

    public String text46;

    public String text47;

    public String text48;

    public String text49;

    public String text50;

    public String text51;

    public String text52;

    public String text53;

    public String text54;

    public String text55;

    public String text56;

    public String text57;

    public String text58;

    public String text59;

    public String text60;

    public String text61;

    public String text62;

    public String text63;

    public String text64;

    public String text65;

    public String text66;

    public String text67;

    public String text68;

    public String text69;

    public String text70;

    public String text71;

    public String text72;

    public String text73;

    public String text74;

    public String text75;

    public String text76;

    public String text77;

    public String text78;

    public String text79;

    public String text80;

    public String text81;

    public String text82;

    public String text83;

    public String text84;

    public String text85;

    public String text86;

    public String text87;

    public String text88;

    public String text89;

    public String text90;

    public String text91;

    public String text92;

    public String text93;

    public String text94;

    public String text95;

    public String text96;

    public String text97;

    public String text98;

    public String text99;

    public String text100;

    public String text101;

    public String text102;

    public String text103;

    public String text104;

    public String text105;

    public String text106;

    public String text107;

    public String text108;

    public String text109;

    public String text110;

    public String text111;

    public String text112;

    public String text113;

    public String text114;

    public String text115;

    public String text116;

    public String text117;

    public String text118;

    public String text119;

    public String text120;

    public String text121;

    public String text122;

    public String text123;

    public String text124;

    public String text125;

    public String text126;

    public String text127;

    public String text128;

    public String text129;

    public String text130;

    public String text131;

    public String text132;

    public String text133;

    public String text134;

    public String text135;

    public String text136;

    public String text137;

    public String text138;

    public String text139;

    public String text140;

    public String text141;

    public String text142;

    public String text143;

    public String text144;

    public String text145;

    public String text146;

    public String text147;

    public String text148;

    public String text149;

    public String text150;

    public String text151;

    public String text152;

    public String text153;

    public String text154;

    public String text155;

    public String text156;

    public String text157;

    public String text158;

    public String text159;

    public String text160;

    public String text161;

    public String text162;

    public String text163;

    public String text164;

    public String text165;

    public String text166;

    public String text167;

    public String text168;

    public String text169;

    public String text170;

    public String text171;

    public String text172;

    public String text173;

    public String text174;

    public String text175;

    public String text176;

    public String text177;

    public String text178;

    public String text179;

    public String text180;

    public String text181;

    public String text182;

    public String text183;

    public String text184;

    public String text185;

    public String text186;

    public String text187;

    public String text188;

    public String text189;

    public String text190;

    public String text191;

    public String text192;

    public String text193;

    public String text194;

    public String text195;

    public String text196;

    public String text197;

    public String text198;

    public String text199;

    public String text200;

    public String text201;

    public String text202;

    public String text203;

    public String text204;

    public String text205;

    public String text206;

    public String text207;

    public String text208;

    public String text209;

    public String text210;

    public String text211;

    public String text212;

    public String text213;

    public String text214;

    public String text215;

    public String text216;

    public String text217;

    public String text218;

    public String text219;

    public String text220;

    public String text221;

    public String text222;

    public String text223;

    public String text224;

    public String text225;

    public String text226;

    public String text227;

    public String text228;

    public String text229;

    public String text230;

    public String text231;

    public String text232;

    public String text233;

    public String text234;

    public String text235;

    public String text236;

    public String text237;

    public String text238;

    public String text239;

    public String text240;

    public String text241;

    public String text242;

    public String text243;

    public String text244;

    public String text245;

    public String text246;

    public String text247;

    public String text248;

    public String text249;

    public String text250;

    public String text251;

    public String text252;

    public String text253;

    public String text254;

    public String text255;

    public String text256;

    public String text257;

    public String text258;

    public String text259;

    public String text260;

    public String text261;

    public String text262;

    public String text263;

    public String text264;

    public String text265;

    public String text266;

    public String text267;

    public String text268;

    public String text269;

    public String text270;

    public String text271;

    public String text272;

    public String text273;

    public String text274;

    public String text275;

    public String text276;

    public String text277;

    public String text278;

    public String text279;

    public String text280;

    public String text281;

    public String text282;

    public String text283;

    public String text284;

    public String text285;

    public String text286;

    public String text287;

    public String text288;

    public String text289;

    public String text290;

    public String text291;

    public String text292;

    public String text293;

    public String text294;

    public String text295;

    public String text296;

    public String text297;

    public String text298;

    public String text299;

    public String text300;

    public String text301;

    public String text302;

    public String text303;

    public String text304;

    public String text305;

    public String text306;

    public String text307;

    public String text308;

    public String text309;

    public String text310;

    public String text311;

    public String text312;

    public String text313;

    public String text314;

    public String text315;

    public String text316;

    public String text317;

    public String text318;

    public String text319;

    public String text320;

    public String text321;

    public String text322;

    public String text323;

    public String text324;

    public String text325;

    public String text326;

    public String text327;

    public String text328;

    public String text329;

    public String text330;

    public String text331;

    public String text332;

    public String text333;

    public String text334;

    public String text335;

    public String text336;

    public String text337;

    public String text338;

    public String text339;

    public String text340;

    public String text341;

    public String text342;

    public String text343;

    public String text344;

    public String text345;

    public String text346;

    public String text347;

    public String text348;

    public String text349;

    public String text350;

    public String text351;

    public String text352;

    public String text353;

    public String text354;

    public String text355;

    public String text356;

    public String text357;

    public String text358;

    public String text359;

    public String text360;

    public String text361;

    public String text362;

    public String text363;

    public String text364;

    public String text365;

    public String text366;

    public String text367;

    public String text368;

    public String text369;

    public String text370;

    public String text371;

    public String text372;

    public String text373;

    public String text374;

    public String text375;

    public String text376;

    public String text377;

    public String text378;

    public String text379;

    public String text380;

    public String text381;

    public String text382;

    public String text383;

    public String text384;

    public String text385;

    public String text386;

    public String text387;

    public String text388;

    public String text389;

    public String text390;

    public String text391;

    public String text392;

    public String text393;

    public String text394;

    public String text395;

    public String text396;

    public String text397;

    public String text398;

    public String text399;

    public String text400;

    public String text401;

    public String text402;

    public String text403;

    public String text404;

    public String text405;

    public String text406;

    public String text407;

    public String text408;

    public String text409;

    public String text410;

    public String text411;

    public String text412;

    public String text413;

    public String text414;

    public String text415;

    public String text416;

    public String text417;

    public String text418;

    public String text419;

    public String text420;

    public String text421;

    public String text422;

    public String text423;

    public String text424;

    public String text425;

    public String text426;

    public String text427;

    public String text428;

    public String text429;

    public String text430;

    public String text431;

    public String text432;

    public String text433;

    public String text434;

    public String text435;

    public String text436;

    public String text437;

    public String text438;

    public String text439;

    public String text440;

    public String text441;

    public String text442;

    public String text443;

    public String text444;

    public String text445;

    public String text446;

    public String text447;

    public String text448;

    public String text449;

    public String text450;

    public String text451;

    public String text452;

    public String text453;

    public String text454;

    public String text455;

    public String text456;

    public String text457;

    public String text458;

    public String text459;

    public String text460;

    public String text461;

    public String text462;

    public String text463;

    public String text464;

    public String text465;

    public String text466;

    public String text467;

    public String text468;

    public String text469;

    public String text470;

    public String text471;

    public String text472;

    public String text473;

    public String text474;

    public String text475;

    public String text476;

    public String text477;

    public String text478;

    public String text479;

    public String text480;

    public String text481;

    public String text482;

    public String text483;

    public String text484;

    public String text485;

    public String text486;

    public String text487;

    public String text488;

    public String text489;

    public String text490;

    public String text491;

    public String text492;

    public String text493;

    public String text494;

    public String text495;

    public String text496;

    public String text497;

    public String text498;

    public String text499;

    public String text500;

    public String text501;

    public String text502;

    public String text503;

    public String text504;

    public String text505;

    public String text506;

    public String text507;

    public String text508;

    public String text509;

    public String text510;

    public String text511;

    public String text512;

    public String text513;

    public String text514;

    public String text515;

    public String text516;

    public String text517;

    public String text518;

    public String text519;

    public String text520;

    public String text521;

    public String text522;

    public String text523;

    public String text524;

    public String text525;

    public String text526;

    public String text527;

    public String text528;

    public String text529;

    public String text530;

    public String text531;

    public String text532;

    public String text533;

    public String text534;

    public String text535;

    public String text536;

    public String text537;

    public String text538;

    public String text539;

    public String text540;

    public String text541;

    public String text542;

    public String text543;

    public String text544;

    public String text545;

    public String text546;

    public String text547;

    public String text548;

    public String text549;

    public String text550;

    public String text551;

    public String text552;

    public String text553;

    public String text554;

    public String text555;

    public String text556;

    public String text557;

    public String text558;

    public String text559;

    public String text560;

    public String text561;

    public String text562;

    public String text563;

    public String text564;

    public String text565;

    public String text566;

    public String text567;

    public String text568;

    public String text569;

    public String text570;

    public String text571;

    public String text572;

    public String text573;

    public String text574;

    public String text575;

    public String text576;

    public String text577;

    public String text578;

    public String text579;

    public String text580;

    public String text581;

    public String text582;

    public String text583;

    public String text584;

    public String text585;

    public String text586;

    public String text587;

    public String text588;

    public String text589;

    public String text590;

    public String text591;

    public String text592;

    public String text593;

    public String text594;

    public String text595;

    public String text596;

    public String text597;

    public String text598;

    public String text599;

    public String text600;

    public String text601;

    public String text602;

    public String text603;

    public String text604;

    public String text605;

    public String text606;

    public String text607;

    public String text608;

    public String text609;

    public String text610;

    public String text611;

    public String text612;

    public String text613;

    public String text614;

    public String text615;

    public String text616;

    public String text617;

    public String text618;

    public String text619;

    public String text620;

    public String text621;

    public String text622;

    public String text623;

    public String text624;

    public String text625;

    public String text626;

    public String text627;

    public String text628;

    public String text629;

    public String text630;

    public String text631;

    public String text632;

    public String text633;

    public String text634;

    public String text635;

    public String text636;

    public String text637;

    public String text638;

    public String text639;

    public String text640;

    public String text641;

    public String text642;

    public String text643;

    public String text644;

    public String text645;

    public String text646;

    public String text647;

    public String text648;

    public String text649;

    public String text650;

    public String text651;

    public String text652;

    public String text653;

    public String text654;

    public String text655;

    public String text656;

    public String text657;

    public String text658;

    public String text659;

    public String text660;

    public String text661;

    public String text662;

    public String text663;

    public String text664;

    public String text665;

    public String text666;

    public String text667;

    public String text668;

    public String text669;

    public String text670;

    public String text671;

    public String text672;

    public String text673;

    public String text674;

    public String text675;

    public String text676;

    public String text677;

    public String text678;

    public String text679;

    public String text680;

    public String text681;

    public String text682;

    public String text683;

    public String text684;

    public String text685;

    public String text686;

    public String text687;

    public String text688;

    public String text689;

    public String text690;

    public String text691;

    public String text692;

    public String text693;

    public String text694;

    public String text695;

    public String text696;

    public String text697;

    public String text698;

    public String text699;

    public String text700;

    public String text701;

    public String text702;

    public String text703;

    public String text704;

    public String text705;

    public String text706;

    public String text707;

    public String text708;

    public String text709;

    public String text710;

    public String text711;

    public String text712;

    public String text713;

    public String text714;

    public String text715;

    public String text716;

    public String text717;

    public String text718;

    public String text719;

    public String text720;

    public String text721;

    public String text722;

    public String text723;

    public String text724;

    public String text725;

    public String text726;

    public String text727;

    public String text728;

    public String text729;

    public String text730;

    public String text731;

    public String text732;

    public String text733;

    public String text734;

    public String text735;

    public String text736;

    public String text737;

    public String text738;

    public String text739;

    public String text740;

    public String text741;

    public String text742;

    public String text743;

    public String text744;

    public String text745;

    public String text746;

    public String text747;

    public String text748;

    public String text749;

    public String text750;

    public String text751;

    public String text752;

    public String text753;

    public String text754;

    public String text755;

    public String text756;

    public String text757;

    public String text758;

    public String text759;

    public String text760;

    public String text761;

    public String text762;

    public String text763;

    public String text764;

    public String text765;

    public String text766;

    public String text767;

    public String text768;

    public String text769;

    public String text770;

    public String text771;

    public String text772;

    public String text773;

    public String text774;

    /**
     * Last of the numbered fields. A new entry would just be another public String field, and
     * getInstance needs no change for it because the accessor never names individual fields. None
     * of the fields is volatile or final, so a value written by one thread becomes visible to
     * another only through synchronization that the writing and reading code share.
     */
    public String text775;

    /**
     * Looks up the shared instance for this class.
     *
     * @return the instance provided by {@link LocalizedCache}
     */
    public static TextBundle getInstance() {
        // Hands the whole lookup to LocalizedCache, keyed by the class literal TextBundle.class.
        // This method adds no caching, null check or error handling of its own, so the cache's
        // result goes to the caller unchanged and any exception it raises propagates out. No
        // constructor is declared, so the implicit public one still allows new TextBundle(). Such
        // an object is distinct from the one returned here and starts with all fields null.
        return LocalizedCache.get(TextBundle.class);
    }
}
