/*
 * Serializes an audio setting as a switch byte, then a one-byte length, then the GB2312 bytes of
 * the voice text.
 */
package com.dorsarex.control.sdk.procotol.request;

import com.dorsarex.addin.vo.enums.RuleTypeEnum;
import com.dorsarex.control.sdk.tools.IOTools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设置设备音频信息
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class TerminalSetAudioRequest extends DeviceRequest {

    private static final long serialVersionUID = 1L;

    String cmd = "<DV";

    /**
     * 全局变量声音开关 0: 关语音 1：开语音
     */
    Integer audioUseType = RuleTypeEnum.HAVE_RULE.type;

    /**
     * 语音
     */
    String audioContent;

    @Override
    public byte[] getData() throws IOException {
        try (ByteArrayOutputStream out = IOTools.getByteArrayOutputStream()) {
            DataOutputStream output = new DataOutputStream(out);
            // Only the low 8 bits of audioUseType are written. It starts as the HAVE_RULE type of
            // RuleTypeEnum unless it is set.
            output.writeByte(audioUseType);

            byte[] audioContentBytes = audioContent.getBytes("gb2312");
            // The length counts encoded bytes, not characters: a two-character Chinese text
            // encodes to 4 bytes, so the prefix is 04.
            output.writeByte(audioContentBytes.length);
            output.write(audioContentBytes);
            return out.toByteArray();
        }

    }

}
