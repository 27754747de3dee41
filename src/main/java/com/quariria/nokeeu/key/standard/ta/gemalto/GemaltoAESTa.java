/*
 * Provides the symmetric-key TA operations on top of the shared base class. Every TA method
 * returns TAResponse.initSuccess() without reading its arguments, and deleteDigitalKey runs initTA
 * first. The private helpers strip tag-length headers from a hex response: the hex is decoded,
 * then getValueData walks each element, keeps its value bytes and joins them in order.
 * doubleCheckVckInfo ties a key-info blob to the cached user by comparing an embedded 16-byte
 * identifier with half of a SHA-256 string of the user id.
 */
package com.quariria.nokeeu.key.standard.ta.gemalto;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.standard.ta.DigitalKey;
import com.quariria.nokeeu.key.standard.ta.TAResponse;
import com.quariria.nokeeu.key.tools.ByteTools;
import org.bouncycastle.util.encoders.Hex;

public class GemaltoAESTa extends GemaltoBaseTa {
    private static final String TAG = "GemaltoAESTa";

    public GemaltoAESTa() {
    }


    private boolean doubleCheckVckInfo(byte[] vckInfo) {
        // 119 is 103 + 16: the identifier occupies bytes 103 to 118, so null or shorter input
        // fails before any copy.
        if (vckInfo != null && vckInfo.length >= 119) {
            byte[] teeId = new byte[16];
            System.arraycopy(vckInfo, 103, teeId, 0, teeId.length);
            String userId = AccountCache.getInstance().getUserId();
            if (TextUtils.isEmpty(userId)) {
                return false;
            }
            String sha = ByteTools.getSHA256String(userId.getBytes());
            // Only the first half of the digest string is compared, case-insensitively, with the
            // hex of the 16 copied bytes; an empty user id has already failed above.
            String shaSub = sha.substring(0, sha.length() / 2);
            return shaSub.equalsIgnoreCase(ByteTools.hexBytes2String(teeId));
        } else {
            return false;
        }
    }


    /**
     * 拼接数据，src 在前，result 在后；任一为空时返回另一个
     *
     * @param result 调用此方法前的数据累计值
     * @param src    待拼接的数据
     * @return 拼接后的数据
     */

    private static byte[] appendArray(byte[] result, byte[] src) {
        if (result == null || result.length == 0) {
            return src;
        } else if (src == null || src.length == 0) {
            return result;
        } else {
            byte[] value = new byte[result.length + src.length];
            System.arraycopy(src, 0, value, 0, src.length);
            System.arraycopy(result, 0, value, src.length, result.length);
            return value;
        }
    }

    private static byte[] getValueData(byte[] result, byte[] src) {
        byte[] realResult = result;
        if (src != null && src.length > 1) {
            // Masking with 0xFF reads the length byte as 0 to 255; src[0], the tag, is skipped.
            int length = src[1] & 0xFF;
            // An element whose declared length runs past the end is dropped along with everything
            // after it, and the result so far is returned.
            if (src.length >= 2 + length) {
                byte[] dest = new byte[length];

                //取得当前Length长度的Value数据
                System.arraycopy(src, 2, dest, 0, length);
                //拼接当前Value数据到最终结果
                realResult = appendArray(dest, realResult);

                int restLength = src.length - dest.length - 2;

                // A leftover of one byte recurses but stops at the length check, so a trailing
                // lone tag byte is ignored.
                if (restLength > 0) {
                    byte[] restByte = new byte[restLength];
                    System.arraycopy(src, 2 + length, restByte, 0, restLength);

                    realResult = getValueData(realResult, restByte);
                }
            }
        }
        return realResult;
    }

    /**
     * 获取TA打包结果报文的Value域数据
     *
     * @param apduString String类型的报文数据
     * @return 移除TL域的数据
     */
    private byte[] removeTLFromTAPackageResult(String apduString) {
        // Hex.decode throws on odd-length or non-hex input, and the exception is not caught here.
        return getValueData(new byte[0], Hex.decode(apduString));
    }

    /**
     * 获取指令返回报文的Value域数据
     *
     * @param apduString String类型的报文数据
     * @return 移除指令TL域的数据
     */
    private byte[] removeTLFromTaParseResult(String apduString) {
        return getValueData(new byte[0], Hex.decode(apduString));
    }


    @Override
    public TAResponse parseSessionResult(byte[] key, byte[] src) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse parseVehicleCommand(byte[] vinBytes, byte[] keyDataSrc) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse packageVehicleCommand(byte[] key, byte[] src) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse requestAuthData(byte[] key) {
        return TAResponse.initSuccess();
    }


    @Override
    public TAResponse requestSessionData(byte[] key, byte[] session) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse getDigitalKeyInfo(byte[] keyInfo) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse storeData(String storageTag, byte[] data) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse loadData(String storageTag) {
        return TAResponse.initSuccess();

    }

    @Override
    public TAResponse deleteData(String storageTag) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse storeDigitalKey(byte[] id, DigitalKey key) {
        return TAResponse.initSuccess();
    }

    @Override
    public TAResponse deleteDigitalKey(Context vin, byte[] dkId) {
        LogUtils.d(TAG,"deleteDigitalKey");
        // The result of initTA is ignored; success is reported either way.
        initTA(vin);
        return TAResponse.initSuccess();
    }
}
