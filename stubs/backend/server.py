#!/usr/bin/env python3
"""
Stands in for the app's own server, which can't be had here: a small HTTPS server on 127.0.0.1 that
answers every call of the app's Retrofit services (services/*Service.kt, networking/API.java) and
serves the site's HTML pages, from the data file data.json beside it.

It keeps real state in memory: api/login checks the password and sets the SESSION cookie, every
other api/ call but the account ones needs that session (else 401), writes are seen by the next
read, lists are paged by the request's page and size, statistics are computed for the requested
range from each machine's work sessions. A live fleet session streams one JSON update a line for
each of its machines, moving each along its route, for the AppSync stand-in to deliver.

Times in data.json are written relative to the moment the data is loaded: "now", "now-3d",
"now+20d", "now-2h", "now-5m", "now-1d@06:40" (that day at 06:40 local time).

    python3 stubs/backend/server.py --port 8443 --dir target/backend

At start it makes, when missing, a self-signed certificate for IP 127.0.0.1 (cert.pem, key.pem)
and the trust store truststore.p12 (password changeit) holding it, in --dir. POST /__reset
reloads data.json; GET /__state shows the data as the server now holds it; POST /__notifications adds
the notification in its body, as the server does before it sends a push, and answers it with its id.
"""
import argparse
import json
import math
import os
import re
import secrets
import signal
import ssl
import subprocess
import sys
import threading
from datetime import datetime, timedelta, timezone
from http.cookies import SimpleCookie
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

DATA_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
EMAIL = re.compile(r"[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,64}")
PASSWORD = re.compile(r"(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\S+$).{8,}")
PHONE = re.compile(r"\+?[0-9][0-9 ()-]{5,19}")
RELATIVE = re.compile(r"now(?:([+-]\d+)d)?(?:([+-]\d+)h)?(?:([+-]\d+)m)?(?:@(\d\d):(\d\d))?")
TRANSITIONS = {"cancel": ("ACTIVE", "CANCELED"), "reject": ("INVITE", "REJECTED"),
               "withdraw": ("REQUEST", "WITHDRAWN"), "activate": ("INVITE", "ACTIVE")}

lock = threading.RLock()
db = {}            # the data, as loaded from data.json and changed since
sessions = {}      # SESSION cookie -> user id
live = {}          # live fleet session token -> {userId, apiKey, machineIds, ended}
route_index = {}   # machine id -> index of its position on its route
stopping = threading.Event()
port = 8443


class ApiError(Exception):
    """An error answer: status and a list of {field, message, reason}."""

    def __init__(self, status, message=None, reason=None, field=None, errors=None):
        super().__init__(message)
        self.status = status
        self.errors = errors or [error(field, message, reason)]


def error(field, message, reason):
    return {"field": field, "message": message, "reason": reason}


def now():
    return datetime.now(timezone.utc)


def iso(t):
    """A time as the app's DateToISO8601StringFormatter reads it (and Gson's Date adapter too)."""
    return t.astimezone(timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ")


def parse_time(value, name):
    """An ISO-8601 time from the request; a '+' that arrived as a space is put back."""
    try:
        t = datetime.fromisoformat(value.strip().replace(" ", "+"))
    except (AttributeError, ValueError):
        raise ApiError(400, "INVALID_DATE", f"{name} must be an ISO-8601 time", name)
    return t if t.tzinfo else t.astimezone()


def resolve(value, at):
    """Replaces the relative times of the data file ("now-1d@06:40") with ISO-8601 strings."""
    if isinstance(value, dict):
        return {k: resolve(v, at) for k, v in value.items()}
    if isinstance(value, list):
        return [resolve(v, at) for v in value]
    if isinstance(value, str) and (m := RELATIVE.fullmatch(value)):
        days, hours, minutes, hh, mm = m.groups()
        t = at + timedelta(days=int(days or 0), hours=int(hours or 0), minutes=int(minutes or 0))
        if hh:
            t = t.astimezone().replace(hour=int(hh), minute=int(mm), second=0, microsecond=0)
        return iso(t)
    return value


def load():
    with lock:
        with open(DATA_FILE, encoding="utf-8") as f:
            data = resolve(json.load(f), now())
        db.clear()
        db.update(data)
        sessions.clear()
        for s in live.values():
            s["ended"].set()
        live.clear()
        route_index.clear()


# --- lookups and the JSON shapes of the app's models ---

def find(items, key, value):
    return next((x for x in items if x.get(key) == value), None)


def user_by_id(uid):
    return find(db["users"], "id", uid)


def to_user(u):
    return {k: v for k, v in u.items() if k != "password"}


def can_see(user, m):
    return m["ownerId"] == user["id"] or user["id"] in m["sharedWith"]


def machine_for(user, mid, owner_only=False):
    m = find(db["machines"], "id", int(mid))
    if m is None or not can_see(user, m):
        raise ApiError(404, "NOT_FOUND", f"No machine {mid}", "id")
    if owner_only and m["ownerId"] != user["id"]:
        raise ApiError(400, "NOT_OWNER", "Only the owner of the machine can do this")
    return m


def machine_subscriptions(m):
    return sorted((s for s in db["subscriptions"] if s["machineId"] == m["id"]), key=lambda s: s["created"])


def current_subscription(m):
    """The machine's active subscription, else its latest one."""
    subs = machine_subscriptions(m)
    return next((s for s in subs if s["subscriptionState"] == "ACTIVE"), subs[-1] if subs else None)


def can_data(m):
    lv = m["latestValues"]
    return [{"signalName": k, "signalTimeOfLastUpdate": lv["timeOfLastUpdate"], "unit": db["signalUnits"].get(k),
             "value": v} for k, v in lv["canData"].items()]


def latest_values(m):
    lv = m.get("latestValues")
    if lv is None:
        return None
    return {"canData": can_data(m), "deviceSerialNumber": m["deviceSerialNumber"],
            "equipmentIdentificationNumber": m["vin"], "equipmentStatus": lv["equipmentStatus"],
            "equipmentStatusRaw": lv["equipmentStatusRaw"], "equipmentRunningMode": lv["equipmentRunningMode"],
            "location": lv["location"], "machineId": m["id"], "timeOfCreation": lv["timeOfCreation"],
            "timeOfLastUpdate": lv["timeOfLastUpdate"], "timeOfReception": lv["timeOfLastUpdate"]}


def to_machine(m):
    owner = user_by_id(m["ownerId"]) or {}
    service = find(db["servicePartners"], "id", m["serviceId"]) or {}
    sub = current_subscription(m) or {}
    hours = (m.get("latestValues") or {}).get("canData", {}).get("HRSengineHours")
    return {
        "id": m["id"], "type": m["type"], "name": m["name"], "vin": m["vin"],
        "ownerId": m["ownerId"], "owner": owner.get("email"), "ownerFirstName": owner.get("firstName"),
        "ownerLastName": owner.get("lastName"), "ownerPhone": owner.get("phoneNumber"),
        "brand": m["brand"], "series": m["series"], "model": m["model"],
        "modelEditable": m["modelEditable"], "modelYear": m["modelYear"], "imei": m["imei"],
        "alarmCount": sum(1 for a in db["alarms"] if a["machineId"] == m["id"] and a["active"] and a["severityCode"] == "A"),
        "nextService": round(m["nextServiceAt"] - hours) if m["nextServiceAt"] is not None and hours is not None else None,
        "serviceId": m["serviceId"], "serviceName": service.get("name"), "servicePhone": service.get("phoneNumber"),
        "telemetryDeviceActivationStatus": m["telemetryDeviceActivationStatus"], "latestValues": latest_values(m),
        "subscriptionId": sub.get("id"), "subscriptionState": sub.get("subscriptionState"),
        "subscriptionExpires": sub.get("expires"), "subscriptionAutoRenew": sub.get("autoRenew", False),
    }


def to_subscription(s):
    m = find(db["machines"], "id", s["machineId"])
    plan = find(db["plans"], "subscriptionPlanId", s["subscriptionPlanId"])
    service = find(db["servicePartners"], "id", s["serviceId"])
    user = user_by_id(s["userId"])
    return {
        "id": s["id"], "ac": s.get("ac", ""), "machineId": m["id"], "name": m["name"], "vin": m["vin"],
        "deviceIdentifier": m["deviceSerialNumber"], "brand": m["brand"], "series": m["series"], "model": m["model"],
        "subscriptionPlanId": plan["subscriptionPlanId"], "billingPlan": plan["billingPlan"], "country": plan["country"],
        "currency": plan["currency"], "currencySymbol": plan["currencySymbol"], "price": plan["price"],
        "serviceId": service["id"], "serviceName": service["name"],
        "userId": user["id"], "userEmail": user["email"], "userFirstName": user["firstName"], "userLastName": user["lastName"],
        "subscriptionState": s["subscriptionState"], "autoRenew": s["autoRenew"], "description": s.get("description"),
        "created": s["created"], "approved": s.get("approved"), "approvedBy": s.get("approvedBy"), "expires": s["expires"],
        "terminatedOn": s.get("terminatedOn"), "terminatedBy": s.get("terminatedBy"),
        "terminatingDescription": s.get("terminatingDescription"), "customerReference": s.get("customerReference"),
        "purchaseOrderNumber": s.get("purchaseOrderNumber"), "purchaseOrderStatus": s.get("purchaseOrderStatus"),
    }


def plan_end(plan, start):
    return start + timedelta(days=round(plan["months"] * 365 / 12))


def to_plan(plan, service, start):
    return {"subscriptionPlanId": plan["subscriptionPlanId"], "billingPlan": plan["billingPlan"], "country": plan["country"],
            "currency": plan["currency"], "currencySymbol": plan["currencySymbol"], "price": plan["price"],
            "serviceId": service["id"], "serviceName": service["name"], "startDate": iso(start),
            "estimateEndDate": iso(plan_end(plan, start)),
            "manufacturingDate": None, "warrantyStartDate": None}


def page(items, q):
    """One page of items as {content, pageMetadata}; without a size every item is one page."""
    if "sort" in q:
        key, _, order = q["sort"].partition(",")
        items = sorted(items, key=lambda x: str(x.get(key, "")).lower(), reverse=order.lower() == "desc")
    size = int(q["size"]) if q.get("size") else max(len(items), 1)
    size = size if size > 0 else 20
    number = int(q.get("page") or 0)
    return {"content": items[number * size:(number + 1) * size],
            "pageMetadata": {"size": size, "number": number, "totalElements": len(items),
                             "totalPages": math.ceil(len(items) / size)}}


# --- statistics, computed from the work sessions ---

def bearing(a, b):
    y = math.sin(math.radians(b[1] - a[1])) * math.cos(math.radians(b[0]))
    x = (math.cos(math.radians(a[0])) * math.sin(math.radians(b[0]))
         - math.sin(math.radians(a[0])) * math.cos(math.radians(b[0])) * math.cos(math.radians(b[1] - a[1])))
    return round(math.degrees(math.atan2(y, x)) % 360)


def route_point(lat, lng, t, heading, speed=0):
    """A route point in both forms the app reads: flat t/lat/lng and timestamp/location{lat, lon}."""
    seconds = int(t.timestamp())
    return {"t": seconds, "lat": lat, "lng": lng, "altitude": 0, "heading": heading, "speed": speed,
            "timestamp": seconds, "location": {"lat": lat, "lon": lng}}


def session_route(s, start, end):
    """The session's field driven once from its start to its end, one point at a time."""
    pts = db["fields"][s["field"]]
    step = (end - start) / (len(pts) - 1)
    return [(start + i * step, p, bearing(p, pts[i + 1]) if i + 1 < len(pts) else bearing(pts[i - 1], p))
            for i, p in enumerate(pts)]


def quantity(unit, value):
    return {"unit": unit, "value": round(value, 2)}


def statistics(m, frm, to):
    routes, hours, fuel, idle, output, area, reset = [], 0.0, 0.0, 0.0, 0.0, 0.0, False
    for s in m["workSessions"]:
        start, end = parse_time(s["start"], "start"), parse_time(s["end"], "end")
        a, b = max(start, frm), min(end, to)
        if a >= b:
            continue
        h = (b - a).total_seconds() / 3600
        share = (b - a) / (end - start)
        hours, fuel, idle = hours + h, fuel + h * s["fuelRate"], idle + h * s["idle"] / 100
        if "harvest" in s:
            output, area = output + s["harvest"]["output"] * share, area + s["harvest"]["area"] * share
        reset = reset or s.get("validity") == "RESET"
        points = [route_point(p[0], p[1], t, heading) for t, p, heading in session_route(s, start, end) if a <= t <= b]
        routes.append({"start": iso(a), "end": iso(b), "route": points})
    # the last place known by the end of the range: the end of a route, or the latest values if newer
    last = next((r["route"][-1] for r in reversed(routes) if r["route"]), None)
    lv = m.get("latestValues")
    if lv and parse_time(lv["timeOfLastUpdate"], "time") <= to:
        latest = route_point(lv["location"]["latitude"], lv["location"]["longitude"],
                             parse_time(lv["timeOfLastUpdate"], "time"), lv["location"]["heading"])
        last = latest if last is None or latest["t"] >= last["t"] else last
    idle_share = 100 * idle / hours if hours else 0
    return {
        "machineId": m["id"], "machineName": m["name"], "vin": m["vin"], "imei": m["imei"],
        "deviceIdentifier": m["deviceSerialNumber"], "type": m["type"], "machineType": m["type"],
        "brand": m["brand"], "series": m["series"], "model": m["model"],
        "engine": {"validity": "RESET" if reset else "VALID", "totalEngineHours": quantity("h", hours),
                   "totalFuelUsage": quantity("l", fuel), "avgFuelUsage": quantity("l/h", fuel / hours if hours else 0)},
        "work": {"working": quantity("%", 100 - idle_share if hours else 0), "idle": quantity("%", idle_share)},
        "harvestingStatistics": harvesting(output, area, hours) if m["type"] == "COMBINE" else None,
        "route": routes, "lastLocation": last,
    }


def harvesting(output, area, hours):
    return {"totalOutput": quantity("t", output), "area": quantity("ha", area),
            "yield": quantity("t/ha", output / area if area else 0),
            "totalPerformance": quantity("t/h", output / hours if hours else 0),
            "areaPerformance": quantity("ha/h", area / hours if hours else 0)}


def fleet(user, frm, to):
    models = []
    for m in db["machines"]:
        if can_see(user, m) and (current_subscription(m) or {}).get("subscriptionState") == "ACTIVE":
            models.append({**statistics(m, frm, to), "latestValues": latest_values(m)})
    total = lambda part, key: sum(x[part][key]["value"] for x in models if x[part])
    hours, fuel = total("engine", "totalEngineHours"), total("engine", "totalFuelUsage")
    combines = [x for x in models if x["harvestingStatistics"]]
    return {
        "engine": {"validity": "RESET" if any(x["engine"]["validity"] == "RESET" for x in models) else "VALID",
                   "totalEngineHours": quantity("h", hours), "totalFuelUsage": quantity("l", fuel),
                   "avgFuelUsage": quantity("l/h", fuel / hours if hours else 0)},
        "harvestingStatistics": harvesting(total("harvestingStatistics", "totalOutput"), total("harvestingStatistics", "area"),
                                           sum(x["engine"]["totalEngineHours"]["value"] for x in combines)) if combines else None,
        "machineStatisticsModels": models,
    }


# --- live fleet ---

def live_update(m, move):
    """The machine's update for the live stream; with move, it first goes to the next point of its route."""
    lv = m["latestValues"]
    if move and m.get("route"):
        pts = db["fields"][m["route"]]
        loc = lv["location"]
        i = route_index.get(m["id"])
        if i is None:
            i = min(range(len(pts)), key=lambda k: (pts[k][0] - loc["latitude"]) ** 2 + (pts[k][1] - loc["longitude"]) ** 2)
        j = (i + 1) % len(pts)
        route_index[m["id"]] = j
        loc.update(latitude=pts[j][0], longitude=pts[j][1], heading=bearing(pts[i], pts[j]))
        signals = lv["canData"]
        if "HRSengineHours" in signals:
            signals["HRSengineHours"] = round(signals["HRSengineHours"] + 1 / 3600, 4)
        if "FuelLevel" in signals and m.get("fuelTank"):
            signals["FuelLevel"] = round(max(0, signals["FuelLevel"] - signals.get("FuelRate", 0) / 36 / m["fuelTank"]), 4)
        lv["timeOfLastUpdate"] = iso(now())
    return {"data": {"onCreateConnectLiveFleetV5": {
        "equipmentIdentificationNumber": m["vin"], "timeOfLastUpdate": lv["timeOfLastUpdate"],
        "location": {"latitude": lv["location"]["latitude"], "longitude": lv["location"]["longitude"]},
        "canData": can_data(m), "equipmentRunningMode": lv["equipmentRunningMode"]}}}


# --- the calls ---

def login(h, user, q, body):
    email, password = (body or {}).get("email") or "", (body or {}).get("password") or ""
    if not EMAIL.fullmatch(email):
        raise ApiError(400, "PATTERN", "must be a well-formed email address", "email")
    u = next((x for x in db["users"] if x["email"].lower() == email.lower()), None)
    if u is None or u["password"] != password or not u["active"]:
        raise ApiError(401, "AUTHENTICATION_FAILED", "Bad credentials")
    token = secrets.token_urlsafe(24)
    sessions[token] = u["id"]
    return 200, None, {"Set-Cookie": f"SESSION={token}; Path=/; Secure; HttpOnly"}


def logout(h, user, q, body):
    sessions.pop(h.session_token(), None)
    return 200, None, {"Set-Cookie": "SESSION=; Path=/; Max-Age=0; Secure; HttpOnly"}


def get_me(h, user, q, body):
    return 200, to_user(user)


def profile_errors(values):
    """Field errors of the profile and activation form fields present in values."""
    errors = []
    for name in ("firstName", "lastName", "streetAddress", "postalCode", "city"):
        if name in values and not (values[name] or "").strip():
            errors.append(error(name, "NOT_BLANK", "must not be blank"))
    if "phoneNumber" in values and not PHONE.fullmatch(values["phoneNumber"] or ""):
        errors.append(error("phoneNumber", "PATTERN", "must be a phone number, such as +358 40 123 4567"))
    if "country" in values and not find(db["countries"], "id", values["country"]):
        errors.append(error("country", "INVALID_COUNTRY", "must be one of the countries offered"))
    if "systemOfUnits" in values and values["systemOfUnits"] not in ("SI", "US"):
        errors.append(error("systemOfUnits", "INVALID", "must be SI or US"))
    return errors


def put_me(h, user, q, body):
    editable = ("firstName", "lastName", "phoneNumber", "streetAddress", "postalCode", "city", "country",
                "systemOfUnits", "language", "tosAccepted", "image", "preference")
    values = {k: body[k] for k in editable if k in body}
    if errors := profile_errors(values):
        raise ApiError(400, errors=errors)
    user.update(values)
    return 200, to_user(user)


def register(h, user, q, body):
    email = body.get("email") or ""
    if not EMAIL.fullmatch(email):
        raise ApiError(400, "PATTERN", "must be a well-formed email address", "email")
    if not body.get("hasAcceptedPolicy"):
        raise ApiError(400, "ASSERT_TRUE", "The privacy policy must be accepted", "hasAcceptedPolicy")
    if any(u["email"].lower() == email.lower() for u in db["users"]):
        raise ApiError(400, "EMAIL_IN_USE", "An account with this e-mail address already exists", "email")
    db["activations"] = [a for a in db["activations"] if a["email"].lower() != email.lower()]
    db["activations"].append({"code": "ACT-" + secrets.token_hex(4).upper(), "email": email,
                              "language": body.get("language") or "en-GB", "hasAcceptedPolicy": True})
    return 200, None


def recover(h, user, q, body):
    email = q.get("email") or ""
    if not EMAIL.fullmatch(email):
        raise ApiError(400, "PATTERN", "must be a well-formed email address", "email")
    u = next((x for x in db["users"] if x["email"].lower() == email.lower()), None)
    if u is None:
        raise ApiError(404, "NOT_FOUND", "There is no account with this e-mail address", "email")
    db["resetCodes"].append({"code": "RST-" + secrets.token_hex(4).upper(), "email": u["email"]})
    return 200, None


def password_errors(password, password2):
    if not PASSWORD.fullmatch(password or ""):
        return [error("password", "PATTERN",
                      "must have at least 8 characters, a digit, a lower- and an upper-case letter and no spaces")]
    if password != password2:
        return [error("password", "PASSWORDS_DO_NOT_MATCH", "The passwords do not match")]
    return []


def change_password(h, user, q, body):
    reset = find(db["resetCodes"], "code", body.get("token"))
    if reset is None:
        raise ApiError(400, "INVALID_TOKEN", "The link is not valid or has already been used", "token")
    if errors := password_errors(body.get("password"), body.get("password2")):
        raise ApiError(400, errors=errors)
    next(u for u in db["users"] if u["email"] == reset["email"])["password"] = body["password"]
    db["resetCodes"].remove(reset)
    return 200, None


def activation(code):
    a = find(db["activations"], "code", code)
    if a is None:
        raise ApiError(404, "INVALID_CODE", "The activation link is not valid or has already been used", "code")
    return a


def get_activation(h, user, code, q, body):
    a = activation(code)
    return 200, {"email": a["email"], "language": a["language"], "hasAcceptedPolicy": a["hasAcceptedPolicy"],
                 "firstName": "", "lastName": "", "phoneNumber": "", "streetAddress": "", "postalCode": "",
                 "city": "", "country": "", "systemOfUnits": "SI", "image": "", "preference": "",
                 "password": "", "password2": "", "passwordSet": False, "tosAccepted": False}


def post_activation(h, user, code, q, body):
    a = activation(code)
    fields = ("firstName", "lastName", "phoneNumber", "streetAddress", "postalCode", "city", "country", "systemOfUnits")
    errors = profile_errors({k: body.get(k) for k in fields}) + password_errors(body.get("password"), body.get("password2"))
    if not body.get("tosAccepted"):
        errors.append(error("tosAccepted", "ASSERT_TRUE", "The terms of use must be accepted"))
    if errors:
        raise ApiError(400, errors=errors)
    db["users"].append({
        "id": max(u["id"] for u in db["users"]) + 1, "email": a["email"], "password": body["password"],
        "active": True, "profileFilled": True, **{k: body[k] for k in fields},
        "language": body.get("language") or a["language"], "tosAccepted": True, "image": body.get("image") or "",
        "preference": body.get("preference") or "", "featureFlags": [], "roles": [{"authRole": "ROLE_END_USER"}],
        "registrations": []})
    db["activations"].remove(a)
    return 200, None


def countries(h, user, q, body):
    return 200, page(db["countries"], q)


def catalog(name):
    return lambda h, user, q, body: (200, page(db[name], q))


def machines(h, user, q, body):
    return 200, page([to_machine(m) for m in db["machines"] if can_see(user, m)], q)


def get_machine(h, user, mid, q, body):
    return 200, to_machine(machine_for(user, mid))


def put_machine(h, user, mid, q, body):
    m = machine_for(user, mid, owner_only=True)
    if not (body.get("name") or "").strip():
        raise ApiError(400, "NOT_BLANK", "must not be blank", "name")
    brand, series, model = body.get("brand"), body.get("series"), body.get("model")
    if (brand, series, model) != (m["brand"], m["series"], m["model"]):
        if not m["modelEditable"]:
            raise ApiError(400, "NOT_EDITABLE", "The model of this machine can't be changed", "model")
        s, md = find(db["series"], "id", series), find(db["models"], "id", model)
        if not find(db["brands"], "id", brand) or not s or s["brand"] != brand or not md or md["series"] != series:
            raise ApiError(400, "INVALID_MODEL", "Brand, series and model don't belong together", "model")
    m.update(name=body["name"].strip(), brand=brand, series=series, model=model)
    return 200, to_machine(m)


def orphans(h, user, q, body):
    vin = (q.get("vin") or "").strip().upper()
    m = next((x for x in db["machines"] if x["vin"] == vin and x["ownerId"] is None), None)
    if m is None:
        raise ApiError(404, "NOT_FOUND", f"No machine with VIN {vin} is waiting for a subscription", "vin")
    return 200, to_machine(m)


def partners(h, user, q, body):
    items = db["servicePartners"]
    if q.get("id"):
        items = [p for p in items if p["id"] == int(q["id"])]
    if q.get("countries"):
        items = [p for p in items if p["country"] in q["countries"].split(",")]
    if q.get("brands"):
        wanted = set(q["brands"].split(","))
        items = [p for p in items if wanted & set(p["brands"])]
    if q.get("hasValidDealerCode") == "true":
        items = [p for p in items if p["dealerCode"]]
    return 200, page(items, q)


def plans(h, user, mid, q, body):
    m = find(db["machines"], "id", int(mid))
    if m is None or not (m["ownerId"] is None or can_see(user, m)):
        raise ApiError(404, "NOT_FOUND", f"No machine {mid}", "id")
    service = find(db["servicePartners"], "id", int(q.get("serviceId") or 0))
    if service is None:
        raise ApiError(400, "NOT_FOUND", "No such service partner", "serviceId")
    start = now()
    return 200, page([to_plan(p, service, start) for p in db["plans"] if p["country"] == q.get("countryId")], q)


def machine_subs(h, user, mid, q, body):
    return 200, page([to_subscription(s) for s in machine_subscriptions(machine_for(user, mid, owner_only=True))], q)


def active_sub(h, user, mid, q, body):
    s = current_subscription(machine_for(user, mid, owner_only=True))
    if s is None or s["subscriptionState"] != "ACTIVE":
        raise ApiError(404, "NOT_FOUND", "The machine has no active subscription")
    return 200, to_subscription(s)


def user_subs(h, user, uid, q, body):
    if int(uid) != user["id"]:
        raise ApiError(400, "NOT_OWNER", "You can only see your own subscriptions")
    return 200, page([to_subscription(s) for s in sorted(db["subscriptions"], key=lambda s: s["created"])
                      if s["userId"] == user["id"]], q)


def subscription_for(user, sid):
    s = find(db["subscriptions"], "id", int(sid))
    if s is None or s["userId"] != user["id"]:
        raise ApiError(404, "NOT_FOUND", f"No subscription {sid}", "id")
    return s


def change_sub_state(h, user, sid, action, q, body):
    s = subscription_for(user, sid)
    before, after = TRANSITIONS[action]
    if s["subscriptionState"] != before:
        raise ApiError(400, "INVALID_STATE", f"A subscription in state {s['subscriptionState']} can't be set {after}")
    t = now()
    s["subscriptionState"] = after
    if action == "activate":
        plan = find(db["plans"], "subscriptionPlanId", s["subscriptionPlanId"])
        s.update(autoRenew=bool(body.get("autoRenew")), description=body.get("description"), approved=iso(t),
                 approvedBy=user["email"], expires=iso(plan_end(plan, t)))
    else:
        s.update(terminatedOn=iso(t), terminatedBy=user["email"])
        if action == "cancel":
            s["terminatingDescription"] = (body or {}).get("terminatingDescription")
    return 200, to_subscription(s)


def put_sub(h, user, sid, q, body):
    s = subscription_for(user, sid)
    s.update(autoRenew=bool(body.get("autoRenew")), description=body.get("description"))
    return 200, to_subscription(s)


def post_sub(h, user, q, body):
    m = find(db["machines"], "id", body.get("machineId"))
    if m is None or not (m["ownerId"] is None or m["ownerId"] == user["id"]):
        raise ApiError(400, "NOT_FOUND", "No such machine", "machineId")
    if any(s["subscriptionState"] in ("REQUEST", "INVITE") for s in machine_subscriptions(m)):
        raise ApiError(400, "SUBSCRIPTION_PENDING", "The machine already has a subscription waiting for approval", "machineId")
    service = find(db["servicePartners"], "id", body.get("serviceId"))
    plan = find(db["plans"], "subscriptionPlanId", body.get("subscriptionPlanId"))
    model = find(db["models"], "id", body.get("model"))
    errors = ([] if service else [error("serviceId", "NOT_FOUND", "No such service partner")]) + \
             ([] if plan and plan["country"] == body.get("country") else
              [error("subscriptionPlanId", "NOT_FOUND", "No such plan in this country")]) + \
             ([] if model else [error("model", "NOT_FOUND", "No such model")])
    if errors:
        raise ApiError(400, errors=errors)
    t = now()
    s = {"id": max(x["id"] for x in db["subscriptions"]) + 1, "machineId": m["id"], "userId": user["id"],
         "serviceId": service["id"], "subscriptionPlanId": plan["subscriptionPlanId"], "subscriptionState": "REQUEST",
         "autoRenew": bool(body.get("autoRenew")), "description": body.get("description"), "created": iso(t),
         "expires": iso(plan_end(plan, t))}
    db["subscriptions"].append(s)
    series = find(db["series"], "id", model["series"])
    m.update(ownerId=user["id"], serviceId=service["id"], model=model["id"], series=series["id"], brand=series["brand"])
    return 200, to_subscription(s)


def notifications(h, user, q, body):
    own = sorted((n for n in db["notifications"] if n["userId"] == user["id"]), key=lambda n: n["created"], reverse=True)
    return 200, page(own, q)


def notification_for(user, nid):
    n = find(db["notifications"], "id", int(nid))
    if n is None or n["userId"] != user["id"]:
        raise ApiError(404, "NOT_FOUND", f"No notification {nid}", "id")
    return n


def notification_status(h, user, nid, q, body):
    n = notification_for(user, nid)
    n.update(status=bool(body.get("status")), modified=iso(now()))
    return 200, None


def delete_notification(h, user, nid, q, body):
    db["notifications"].remove(notification_for(user, nid))
    return 200, None


def new_notification(h, user, q, body):
    """A notification the server makes for a user (as before it pushes it to the user's devices)."""
    n = {**body, "id": max(x["id"] for x in db["notifications"]) + 1, "status": False, "created": iso(now()),
         "modified": iso(now())}
    db["notifications"].append(n)
    return 200, n


def register_token(h, user, q, body):
    if not body.get("registrationToken"):
        raise ApiError(400, "NOT_BLANK", "must not be blank", "registrationToken")
    user["registrations"] = [r for r in user["registrations"] if r["registrationToken"] != body["registrationToken"]]
    user["registrations"].append({"registrationToken": body["registrationToken"], "language": body.get("language"),
                                  "messageType": body.get("messageType")})
    return 200, None


def unregister_token(h, user, token, q, body):
    kept = [r for r in user["registrations"] if r["registrationToken"] != unquote(token)]
    if len(kept) == len(user["registrations"]):
        raise ApiError(404, "NOT_FOUND", "This device is not registered", "token")
    user["registrations"] = kept
    return 200, None


def alarms(h, user, mid, q, body):
    m = machine_for(user, mid)
    own = sorted((a for a in db["alarms"] if a["machineId"] == m["id"]), key=lambda a: a["modified"], reverse=True)
    return 200, page(own, q)


def trouble_code(h, user, q, body):
    texts = db["troubleCodes"].get(q.get("dtctoken"))
    if texts is None:
        raise ApiError(404, "NOT_FOUND", "No description for this trouble code", "dtctoken")
    language = re.split(r"[_-]", q.get("language") or "en")[0].lower()
    text = texts.get(language) or texts["en"]
    return 200, {"dtctoken": q["dtctoken"], "language": language if language in texts else "en", **text}


def range_of(q):
    frm, to = parse_time(q.get("from"), "from"), parse_time(q.get("to"), "to")
    if frm > to:
        raise ApiError(400, "INVALID_RANGE", "from must not be after to", "from")
    return frm, to


def machine_statistics(h, user, mid, q, body):
    return 200, statistics(machine_for(user, mid), *range_of(q))


def fleet_statistics(h, user, q, body):
    return 200, fleet(user, *range_of(q))


def start_live(h, user, q, body):
    vins = set(body.get("vins") or [])
    ids = [m["id"] for m in db["machines"] if m["vin"] in vins and can_see(user, m) and m.get("latestValues")
           and (current_subscription(m) or {}).get("subscriptionState") == "ACTIVE"]
    if not ids:
        raise ApiError(400, "NO_MACHINES", "None of these machines can be followed live", "vins")
    token = secrets.token_urlsafe(24)
    key = "da2-" + secrets.token_hex(13)
    live[token] = {"userId": user["id"], "apiKey": key, "machineIds": ids, "ended": threading.Event()}
    return 200, {"apiKey": key, "liveFleetSessionToken": token, "region": "eu-west-1",
                 "url": f"https://127.0.0.1:{port}/live/graphql"}


def terminate_live(h, user, q, body):
    s = live.get(body.get("liveFleetSessionToken"))
    if s is None or s["userId"] != user["id"]:
        raise ApiError(404, "NOT_FOUND", "No such live fleet session", "liveFleetSessionToken")
    s["ended"].set()
    del live[body["liveFleetSessionToken"]]
    return 200, None


def html_page(h, user, name, q, body):
    if name not in db["pages"]:
        raise ApiError(404, "NOT_FOUND", f"No page {name}", "page")
    return 200, db["pages"][name].replace("{site}", f"https://127.0.0.1:{port}/")


def reset(h, user, q, body):
    load()
    return 200, None


def state(h, user, q, body):
    return 200, {**db, "sessions": len(sessions), "liveSessions": len(live)}


# (method, path, handler, needs a session); path groups are passed to the handler
ROUTES = [(m, re.compile(p), f, auth) for m, p, f, auth in [
    ("POST", r"api/login", login, False),
    ("POST", r"api/logout", logout, False),
    ("GET", r"api/users/me", get_me, True),
    ("PUT", r"api/users/me", put_me, True),
    ("POST", r"api/register", register, False),
    ("POST", r"api/recover", recover, False),
    ("POST", r"api/password", change_password, False),
    ("GET", r"api/activation/([^/]+)", get_activation, False),
    ("POST", r"api/activation/([^/]+)", post_activation, False),
    ("GET", r"api/countries", countries, False),
    ("GET", r"api/brands", catalog("brands"), True),
    ("GET", r"api/serieses", catalog("series"), True),
    ("GET", r"api/models", catalog("models"), True),
    ("GET", r"api/machines", machines, True),
    ("GET", r"api/machines/orphans", orphans, True),
    ("GET", r"api/machines/(\d+)", get_machine, True),
    ("PUT", r"api/machines/(\d+)", put_machine, True),
    ("GET", r"api/machines/(\d+)/subscriptions", machine_subs, True),
    ("GET", r"api/machines/(\d+)/subscriptions/active", active_sub, True),
    ("GET", r"api/machines/(\d+)/subscriptions/plans", plans, True),
    ("GET", r"api/machines/(\d+)/alarms", alarms, True),
    ("GET", r"api/machines/(\d+)/statistics", machine_statistics, True),
    ("GET", r"api/troublecodes/descriptions", trouble_code, True),
    ("GET", r"api/fleet/statistics", fleet_statistics, True),
    ("GET", r"api/partners/services", partners, True),
    ("GET", r"api/users/(\d+)/subscriptions", user_subs, True),
    ("PUT", r"api/subscriptions/(\d+)/(cancel|reject|withdraw|activate)", change_sub_state, True),
    ("PUT", r"api/subscriptions/(\d+)", put_sub, True),
    ("POST", r"api/subscriptions", post_sub, True),
    ("GET", r"api/notifications", notifications, True),
    ("PUT", r"api/notifications/registrations", register_token, True),
    ("DELETE", r"api/notifications/registrations/([^/]+)", unregister_token, True),
    ("PUT", r"api/notifications/(\d+)/status", notification_status, True),
    ("DELETE", r"api/notifications/(\d+)", delete_notification, True),
    ("POST", r"api/livefleet/sessions", start_live, True),
    ("POST", r"api/livefleet/sessions/terminate", terminate_live, True),
    ("POST", r"__reset", reset, False),
    ("GET", r"__state", state, False),
    ("POST", r"__notifications", new_notification, False),
    ("GET", r"([\w-]+)", html_page, False),
]]


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def do_PUT(self):
        self.dispatch("PUT")

    def do_DELETE(self):
        self.dispatch("DELETE")

    def session_token(self):
        cookie = SimpleCookie(self.headers.get("Cookie") or "")
        return cookie["SESSION"].value if "SESSION" in cookie else None

    def dispatch(self, method):
        url = urlsplit(self.path)
        path = url.path.strip("/")
        q = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if method == "GET" and path == "live/graphql":
            return self.stream(q)
        headers = {}
        try:
            body = json.loads(raw) if raw.strip() else {}
            for m, rx, handler, needs_session in ROUTES:
                if m == method and (match := rx.fullmatch(path)):
                    break
            else:
                raise ApiError(404, "NOT_FOUND", f"No resource {method} /{path}")
            with lock:
                user = None
                if needs_session:
                    user = user_by_id(sessions.get(self.session_token()))
                    if user is None:
                        raise ApiError(401, "UNAUTHORIZED", "Full authentication is required to access this resource")
                status, payload, *rest = handler(self, user, *match.groups(), q=q, body=body)
                headers = rest[0] if rest else {}
        except ApiError as e:
            status, payload = e.status, e.errors
        except (ValueError, KeyError, TypeError, AttributeError) as e:
            status, payload = 400, [error(None, "BAD_REQUEST", f"The request could not be read: {e}")]
        self.answer(status, payload, headers)

    def answer(self, status, payload, headers):
        if isinstance(payload, str):
            data, kind = payload.encode(), "text/html;charset=UTF-8"
        else:
            data, kind = (b"" if payload is None else json.dumps(payload).encode()), "application/json;charset=UTF-8"
        self.send_response(status)
        for k, v in headers.items():
            self.send_header(k, v)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def stream(self, q):
        """The live fleet stream: an update a line for each machine of the session, then one a second."""
        with lock:
            s = live.get(q.get("sessionToken"))
            if s is None or self.headers.get("x-api-key") != s["apiKey"]:
                return self.answer(401, [error(None, "UNAUTHORIZED", "Unknown live fleet session or API key")], {})
        self.send_response(200)
        self.send_header("Content-Type", "application/x-ndjson")
        self.send_header("Transfer-Encoding", "chunked")
        self.end_headers()
        self.close_connection = True
        move = False
        try:
            while not (s["ended"].is_set() or stopping.is_set()):
                # each machine reports on its own, so the second's updates come one at a time, spread over it
                for mid in s["machineIds"]:
                    with lock:
                        m = find(db["machines"], "id", mid)
                        data = (json.dumps(live_update(m, move)) + "\n").encode() if m else b""
                    if data:
                        self.wfile.write(b"%x\r\n%s\r\n" % (len(data), data))
                        self.wfile.flush()
                    if s["ended"].wait(1 / len(s["machineIds"])):
                        break
                move = True
            self.wfile.write(b"0\r\n\r\n")
        except (OSError, ssl.SSLError):
            pass


class Server(ThreadingHTTPServer):
    """Serves HTTPS: each connection does its TLS handshake on its own thread."""

    def __init__(self, address, context):
        super().__init__(address, Handler)
        self.context = context

    def finish_request(self, request, client_address):
        with self.context.wrap_socket(request, server_side=True) as connection:
            super().finish_request(connection, client_address)

    def handle_error(self, request, client_address):
        if not isinstance(sys.exc_info()[1], (ssl.SSLError, ConnectionError)):
            super().handle_error(request, client_address)


def certificate(directory):
    """The server's key and certificate for IP 127.0.0.1, and the trust store the test JVM is given."""
    os.makedirs(directory, exist_ok=True)
    cert, key, store = (os.path.join(directory, n) for n in ("cert.pem", "key.pem", "truststore.p12"))
    if not (os.path.exists(cert) and os.path.exists(key)):
        subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", key, "-out", cert,
                        "-days", "3650", "-subj", "/CN=127.0.0.1", "-addext", "subjectAltName=IP:127.0.0.1"],
                       check=True, capture_output=True)
        if os.path.exists(store):
            os.remove(store)
    if not os.path.exists(store):
        subprocess.run(["keytool", "-importcert", "-storetype", "PKCS12", "-keystore", store, "-storepass", "changeit",
                        "-alias", "backend", "-file", cert, "-noprompt"], check=True, capture_output=True)
    return cert, key


def main():
    global port
    parser = argparse.ArgumentParser(description="HTTPS stand-in for the app's server")
    parser.add_argument("--port", type=int, default=8443)
    parser.add_argument("--dir", default="target/backend", help="where the certificate and trust store are kept")
    args = parser.parse_args()
    port = args.port
    cert, key = certificate(args.dir)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(cert, key)
    load()
    server = Server(("127.0.0.1", port), context)
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    print(f"serving https://127.0.0.1:{port}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        stopping.set()
        server.server_close()


if __name__ == "__main__":
    main()
