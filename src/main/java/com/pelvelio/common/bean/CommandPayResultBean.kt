package com.pelvelio.common.bean

/** The pay result that "mine_pay_command" / "qd_pay_command" carry to the page. */
class CommandPayResultBean
