package com.quariria.nokeeu.security.operator;

import com.quariria.nokeeu.security.QuaririaTAInfo;
import com.quariria.nokeeu.security.operator.callback.SecurityTAInstallCallback;
import com.quariria.nokeeu.security.operator.exception.TAUnavailableException;

/**
 * 安全可信应用能力定义
 */

public interface TAAbility {


    /**
     * 获取TA的版本信息等
     *
     * @return TA信息
     */
    QuaririaTAInfo getTAInfo();

    /**
     * 将加密的Key导入到安全可信应用
     *
     * @param keyAlias key别名
     * @param keyContents  key密文
     * @return true--成功，false--失败
     */
    boolean importWrappedKey(String keyAlias, byte[] keyContents)
            throws TAUnavailableException;

    /**
     * 安装安全可信应用
     *
     * @param callback callback
     */
    void  install(SecurityTAInstallCallback callback);

    /**
     * 安全可信应用是否以安装
     *
     * @return true--安装，false--未安装
     */
    boolean  isInstalled();

    /**
     * 使用keyAlias导入的key进行decrypt
     * 操作，keyAlias为平台下key的别名，contents
     * 为要decrypt的密文
     * iv为解密所需的iv值
     * 可在调用前使用#isInstalled函数来判断当前安全可
     * 信应用的可用性
     *
     * @param keyAlias key别名
     * @param contents decrypt 加密内容
     * @param iv iv值
     * @return 解密内容
     *
     */
    byte[] onDecrypt(String keyAlias, byte[] contents,byte[] iv)
            throws TAUnavailableException;

    /**
     * 使用keyAlias导入的key进行Encrypt
     * 操作，keyAlias为平台下key的别名，contents
     * 为要encrypt的明文
     * iv为加密所需的iv值
     * 可在调用前使用#isInstalled函数来判断当前安全可
     * 信应用的可用性
     *
     * @param keyAlias key别名
     * @param contents encrypt 明文内容
     * @param iv iv值
     * @return 加密内容
     */
    byte[] onEncrypt(String keyAlias, byte[] contents,byte[] iv)
            throws TAUnavailableException;
}
