/*
 * STAND-IN for the vendor's native library XNNetLib and the matrix devices behind it, which
 * can't be had here. Built by the Maven build into target/stubs/libXNNetLib.so, it implements
 * every native method of the JNI classes in com.jalrevex.network.xnnetlib by forwarding the call
 * to the static method of the same name and signature in the Java class
 * xnnetlib.XNNetLibStandIn (stubs/java), which holds the device state and does the work.
 */
#include <jni.h>
#include <stdarg.h>

#define STANDIN "xnnetlib/XNNetLibStandIn"
#define PKG "Lcom/jalrevex/"
#define Z PKG "network/xnnetlib/APJZone;"
#define R PKG "network/APJReturnType;"
#define M PKG "network/xnnetlib/APJCommMethod;"
#define MON PKG "network/monitors/APMonitor;"
#define VM PKG "model/simple/APJVirtualMatrix;"
#define LP PKG "model/simple/APJLocalPreset;"
#define VC PKG "model/simple/APJChannel;"
#define NODE PKG "model/simple/APJNode;"
#define STR "Ljava/lang/String;"

static jclass standIn;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *env;
    jclass found;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_4) != JNI_OK)
        return JNI_ERR;
    found = (*env)->FindClass(env, STANDIN);
    if (found == NULL)
        return JNI_ERR;
    standIn = (jclass) (*env)->NewGlobalRef(env, found);
    return JNI_VERSION_1_4;
}

/* Calls the stand-in's static method; a Java exception stays pending for the caller. */
static jobject call(JNIEnv *env, const char *name, const char *signature, ...)
{
    va_list args;
    jobject result;
    jmethodID method = (*env)->GetStaticMethodID(env, standIn, name, signature);
    if (method == NULL)
        return NULL;
    va_start(args, signature);
    result = (*env)->CallStaticObjectMethodV(env, standIn, method, args);
    va_end(args);
    return result;
}

#define NATIVE(cls, name) JNIEXPORT jobject JNICALL Java_com_jalrevex_network_xnnetlib_##cls##_##name
#define FORWARD(name, params, ...) { return call(env, #name, "(" params ")" R, ##__VA_ARGS__); }

/* APInitJPI */
NATIVE(APInitJPI, APCommInit)(JNIEnv *env, jobject self, jobject method, jobject zone)
    FORWARD(APCommInit, M Z, method, zone)
NATIVE(APInitJPI, APCommDestroy)(JNIEnv *env, jobject self, jobject zone)
    FORWARD(APCommDestroy, Z, zone)
NATIVE(APInitJPI, APJGetLibraryVersion)(JNIEnv *env, jobject self)
    { return call(env, "APJGetLibraryVersion", "()" STR); }
NATIVE(APInitJPI, APStartPacketLog)(JNIEnv *env, jobject self, jstring filename)
    FORWARD(APStartPacketLog, STR, filename)
NATIVE(APInitJPI, APPausePacketLog)(JNIEnv *env, jobject self)
    FORWARD(APPausePacketLog, "")
NATIVE(APInitJPI, APResumePacketLog)(JNIEnv *env, jobject self)
    FORWARD(APResumePacketLog, "")
NATIVE(APInitJPI, APStopPacketLog)(JNIEnv *env, jobject self)
    FORWARD(APStopPacketLog, "")
NATIVE(APInitJPI, SetLibraryAddress)(JNIEnv *env, jobject self, jint address)
    FORWARD(SetLibraryAddress, "I", address)

/* APDiscoverJPI */
NATIVE(APDiscoverJPI, APGetVMCount)(JNIEnv *env, jobject self, jobject zone, jintArray count)
    FORWARD(APGetVMCount, Z "[I", zone, count)
NATIVE(APDiscoverJPI, APGetVMNumbers)(JNIEnv *env, jobject self, jobject zone, jintArray list)
    FORWARD(APGetVMNumbers, Z "[I", zone, list)
NATIVE(APDiscoverJPI, APGetVMs)(JNIEnv *env, jobject self, jobject zone, jobjectArray list)
    FORWARD(APGetVMs, Z "[" VM, zone, list)
NATIVE(APDiscoverJPI, APGetSingleVM)(JNIEnv *env, jobject self, jobject zone, jint vm, jobject matrix)
    FORWARD(APGetSingleVM, Z "I" VM, zone, vm, matrix)
NATIVE(APDiscoverJPI, APGetVMNames)(JNIEnv *env, jobject self, jobject zone, jobjectArray list)
    FORWARD(APGetVMNames, Z "[" STR, zone, list)
NATIVE(APDiscoverJPI, APGetVMDescriptions)(JNIEnv *env, jobject self, jobject zone, jobjectArray list)
    FORWARD(APGetVMDescriptions, Z "[" STR, zone, list)
NATIVE(APDiscoverJPI, APGetLPNumbers)(JNIEnv *env, jobject self, jobject zone, jint node, jintArray list)
    FORWARD(APGetLPNumbers, Z "I[I", zone, node, list)
NATIVE(APDiscoverJPI, APGetLPs)(JNIEnv *env, jobject self, jobject zone, jint node, jobjectArray list)
    FORWARD(APGetLPs, Z "I[" LP, zone, node, list)
NATIVE(APDiscoverJPI, APGetSingleLP)(JNIEnv *env, jobject self, jobject zone, jint node, jint preset, jobject lp)
    FORWARD(APGetSingleLP, Z "II" LP, zone, node, preset, lp)
NATIVE(APDiscoverJPI, APGetLPNames)(JNIEnv *env, jobject self, jobject zone, jint node, jobjectArray list)
    FORWARD(APGetLPNames, Z "I[" STR, zone, node, list)
NATIVE(APDiscoverJPI, APGetLPDescriptions)(JNIEnv *env, jobject self, jobject zone, jint node, jobjectArray list)
    FORWARD(APGetLPDescriptions, Z "I[" STR, zone, node, list)
NATIVE(APDiscoverJPI, APGetLPSwitchSize)(JNIEnv *env, jobject self, jobject zone, jint node, jint preset,
        jintArray list)
    FORWARD(APGetLPSwitchSize, Z "II[I", zone, node, preset, list)
NATIVE(APDiscoverJPI, APGetSingleLPContents)(JNIEnv *env, jobject self, jobject zone, jint node, jint preset,
        jintArray inputs, jintArray outputs)
    FORWARD(APGetSingleLPContents, Z "II[I[I", zone, node, preset, inputs, outputs)
NATIVE(APDiscoverJPI, APGetVCs)(JNIEnv *env, jobject self, jobject zone, jint node, jint type, jobjectArray list)
    FORWARD(APGetVCs, Z "II[" VC, zone, node, type, list)
NATIVE(APDiscoverJPI, APGetSingleVC)(JNIEnv *env, jobject self, jobject zone, jint node, jint type,
        jobject channel, jint id)
    FORWARD(APGetSingleVC, Z "II" VC "I", zone, node, type, channel, id)
NATIVE(APDiscoverJPI, APGetVCNames)(JNIEnv *env, jobject self, jobject zone, jint node, jint type,
        jobjectArray list)
    FORWARD(APGetVCNames, Z "II[" STR, zone, node, type, list)
NATIVE(APDiscoverJPI, APGetVCDescriptions)(JNIEnv *env, jobject self, jobject zone, jint node, jint type,
        jobjectArray list)
    FORWARD(APGetVCDescriptions, Z "II[" STR, zone, node, type, list)
NATIVE(APDiscoverJPI, APGetNodeCount)(JNIEnv *env, jobject self, jobject zone, jint node, jintArray count)
    FORWARD(APGetNodeCount, Z "I[I", zone, node, count)
NATIVE(APDiscoverJPI, APGetNodeAddresses)(JNIEnv *env, jobject self, jobject zone, jint node, jintArray list)
    FORWARD(APGetNodeAddresses, Z "I[I", zone, node, list)
NATIVE(APDiscoverJPI, APGetNodes)(JNIEnv *env, jobject self, jobject zone, jint node, jobjectArray list,
        jintArray addresses)
    FORWARD(APGetNodes, Z "I[" NODE "[I", zone, node, list, addresses)
NATIVE(APDiscoverJPI, APGetSingleNode)(JNIEnv *env, jobject self, jobject zone, jint address, jobject node)
    FORWARD(APGetSingleNode, Z "I" NODE, zone, address, node)
NATIVE(APDiscoverJPI, APGetNodeNames)(JNIEnv *env, jobject self, jobject zone, jint node, jobjectArray list)
    FORWARD(APGetNodeNames, Z "I[" STR, zone, node, list)
NATIVE(APDiscoverJPI, APGetNodeDescriptions)(JNIEnv *env, jobject self, jobject zone, jint node,
        jobjectArray list)
    FORWARD(APGetNodeDescriptions, Z "I[" STR, zone, node, list)
NATIVE(APDiscoverJPI, APPingNode)(JNIEnv *env, jobject self, jobject zone, jint address)
    FORWARD(APPingNode, Z "I", zone, address)

/* APControlJPI */
NATIVE(APControlJPI, APExecuteSwitch)(JNIEnv *env, jobject self, jobject zone, jint address, jint in, jint out)
    FORWARD(APExecuteSwitch, Z "III", zone, address, in, out)
NATIVE(APControlJPI, APExecuteOneToOne)(JNIEnv *env, jobject self, jobject zone, jint address, jintArray ins,
        jintArray outs)
    FORWARD(APExecuteOneToOne, Z "I[I[I", zone, address, ins, outs)
NATIVE(APControlJPI, APExecuteOneToMany)(JNIEnv *env, jobject self, jobject zone, jint address, jint in,
        jintArray outs)
    FORWARD(APExecuteOneToMany, Z "II[I", zone, address, in, outs)
NATIVE(APControlJPI, APExecuteOneToAll)(JNIEnv *env, jobject self, jobject zone, jint address, jint in)
    FORWARD(APExecuteOneToAll, Z "II", zone, address, in)
NATIVE(APControlJPI, APExecuteSourceDisconnect)(JNIEnv *env, jobject self, jobject zone, jint address,
        jintArray channels)
    FORWARD(APExecuteSourceDisconnect, Z "I[I", zone, address, channels)
NATIVE(APControlJPI, APExecuteDestinationDisconnect)(JNIEnv *env, jobject self, jobject zone, jint address,
        jintArray channels)
    FORWARD(APExecuteDestinationDisconnect, Z "I[I", zone, address, channels)
NATIVE(APControlJPI, APExecuteDisconnectAll)(JNIEnv *env, jobject self, jobject zone, jint address)
    FORWARD(APExecuteDisconnectAll, Z "I", zone, address)
NATIVE(APControlJPI, APExecuteLocalPresets)(JNIEnv *env, jobject self, jobject zone, jint address,
        jintArray presets)
    FORWARD(APExecuteLocalPresets, Z "I[I", zone, address, presets)
NATIVE(APControlJPI, APExecuteGlobalPreset)(JNIEnv *env, jobject self, jobject zone, jint preset)
    FORWARD(APExecuteGlobalPreset, Z "I", zone, preset)
NATIVE(APControlJPI, APExecuteSetGain)(JNIEnv *env, jobject self, jobject zone, jint address, jintArray outs,
        jint gain, jint type)
    FORWARD(APExecuteSetGain, Z "I[III", zone, address, outs, gain, type)
NATIVE(APControlJPI, APExecuteAdjustGain)(JNIEnv *env, jobject self, jobject zone, jint address, jintArray outs,
        jint gain, jint type)
    FORWARD(APExecuteAdjustGain, Z "I[III", zone, address, outs, gain, type)
NATIVE(APControlJPI, APExecuteIncrementGain)(JNIEnv *env, jobject self, jobject zone, jint address,
        jintArray outs, jint step)
    FORWARD(APExecuteIncrementGain, Z "I[II", zone, address, outs, step)
NATIVE(APControlJPI, APExecuteDecrementGain)(JNIEnv *env, jobject self, jobject zone, jint address,
        jintArray outs, jint step)
    FORWARD(APExecuteDecrementGain, Z "I[II", zone, address, outs, step)
NATIVE(APControlJPI, APRequestGainSetting)(JNIEnv *env, jobject self, jobject zone, jint address, jint type,
        jint channel, jintArray gain)
    FORWARD(APRequestGainSetting, Z "III[I", zone, address, type, channel, gain)
NATIVE(APControlJPI, APRequestStatus)(JNIEnv *env, jobject self, jobject zone, jint address, jint channel,
        jintArray status)
    FORWARD(APRequestStatus, Z "II[I", zone, address, channel, status)
NATIVE(APControlJPI, APRequestDumpStatus)(JNIEnv *env, jobject self, jobject zone, jint address,
        jintArray status)
    FORWARD(APRequestDumpStatus, Z "I[I", zone, address, status)
NATIVE(APControlJPI, APRequestMultiStatus)(JNIEnv *env, jobject self, jobject zone, jint address,
        jintArray channels, jintArray status)
    FORWARD(APRequestMultiStatus, Z "I[I[I", zone, address, channels, status)

/* APConfigJPI */
NATIVE(APConfigJPI, APSetMessageText)(JNIEnv *env, jobject self, jobject zone, jint address, jstring text,
        jint row, jint col)
    FORWARD(APSetMessageText, Z "I" STR "II", zone, address, text, row, col)
NATIVE(APConfigJPI, APRebootDevice)(JNIEnv *env, jobject self, jobject zone, jint address)
    FORWARD(APRebootDevice, Z "I", zone, address)

/* APMonitorJPI */
NATIVE(APMonitorJPI, APRegisterAPMonitor)(JNIEnv *env, jobject self, jobject zone, jint address, jobject monitor)
    FORWARD(APRegisterAPMonitor, Z "I" MON, zone, address, monitor)
NATIVE(APMonitorJPI, APRemoveAPMonitor)(JNIEnv *env, jobject self, jobject zone, jint address, jobject monitor)
    FORWARD(APRemoveAPMonitor, Z "I" MON, zone, address, monitor)
