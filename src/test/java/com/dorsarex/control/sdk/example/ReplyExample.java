package com.dorsarex.control.sdk.example;

import com.dorsarex.addin.vo.enums.DeviceTypeEnum;
import com.dorsarex.control.sdk.procotol.request.TerminalPhoneOpenRequest;
import com.dorsarex.control.sdk.procotol.response.DeviceResponse;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.util.HexFormat;

/**
 * Example of the caller's part: parse a reply, then build a remote-open request.
 * Arguments: reply command, device type, address, hex payload, e.g. ">HB 2 1001 56312e30303030303031010100".
 */
public class ReplyExample {

    public static void main(String[] args) throws Exception {
        String cmd = args[0];
        Integer type = Integer.valueOf(args[1]);
        byte[] payload = HexFormat.of().parseHex(args[3]);
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.dorsarex.control.sdk")) {
            DeviceResponse response = context.getBean(cmd, DeviceResponse.class);
            response.setType(type);
            response.setAddress(Long.valueOf(args[2]));
            response.setDataLength((short) payload.length);
            response.readBytes(payload);
            System.out.println("sn: " + response.getSn());
            System.out.println("reply: " + response);
        }
        // 远程开门: 服务器开门 (user 0) on the first channel of the same device type
        TerminalPhoneOpenRequest request = new TerminalPhoneOpenRequest();
        request.setType(type);
        request.setUserType(0);
        request.setUserId(0L);
        byte[] channelNo = new byte[DeviceTypeEnum.getByType(type).size];
        channelNo[0] = 1;
        request.setChannelNo(channelNo);
        System.out.println("request: " + request.getCmd() + " " + HexFormat.of().formatHex(request.getData()));
    }
}
