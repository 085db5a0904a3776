#!/usr/bin/env python3
# Stand-in of the app's REST backend, for local runs and tests; not the real service.
# Serves the API under /backend/ and the step files under /files/ on 127.0.0.1 only. State lives in
# memory, loaded from seed.json at start, so each process starts fresh. "{files}" in the seed becomes
# http://<request Host>/files. Run: python3 stubs/backend/server.py --port N (N=0 picks a free port).
import argparse
import json
import os
import re
import secrets
import threading
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from types import SimpleNamespace
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
WEB = "https://www.learning-app.example"
CONTENT_TYPES = {".pdf": "application/pdf", ".png": "image/png", ".gif": "image/gif"}
SETTINGS = ("assigned_a_single_new_subject", "assigned_multiple_new_subjects", "incomplete_subjects",
            "new_content_has_been_added", "new_content_to_review_on_a_single_subject")
LOCK = threading.Lock()


def stamp(t):
    t = t.astimezone(timezone.utc)
    return t.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (t.microsecond // 1000)


def word_count(text):
    return len((text or "").split())


def errors(detail):
    return {"errors": [{"detail": detail}]}


class State:
    def __init__(self, seed):
        self.accounts = {a["full_domain"]: a for a in seed["accounts"]}
        self.users = seed["users"]
        self.subjects = seed["subjects"]
        self.sessions = {}
        self.topics, self.steps, self.surveys = {}, {}, {}
        for subject in self.subjects:
            for topic in subject["topics"]:
                topic["subject"] = subject
                self.topics[topic["id"]] = topic
                for step in topic["steps"]:
                    step["topic"] = topic
                    self.steps[step["id"]] = step
            for survey in subject["surveys"]:
                survey["subject"] = subject
                self.surveys[survey["id"]] = survey
        now = datetime.now().astimezone()
        midnight = now.replace(hour=0, minute=0, second=0, microsecond=0)
        self.next_id = 1 + max([a["id"] for u in self.users for a in u["attempts"]] + [0])
        for user in self.users:
            user["favorites"], user["completed"] = set(user["favorites"]), set(user["completed"])
            for n in user["notifications"]:
                if "minutes_ago" in n:  # today, but never before today's midnight
                    t = max(now - timedelta(minutes=n["minutes_ago"]), midnight + timedelta(seconds=n["id"]))
                else:
                    t = midnight - timedelta(days=n["days_ago"]) + timedelta(hours=n["hour"])
                n["created_at"] = stamp(t)
            for attempt in user["attempts"]:
                if not attempt["in_progress"]:
                    self.score(attempt, attempt["answers"])

    def new_id(self):
        self.next_id += 1
        return self.next_id - 1

    # Completion

    def topic_score(self, user, topic):
        steps = topic["steps"]
        return sum(s["id"] in user["completed"] for s in steps) * 100 // len(steps) if steps else 0

    def subject_score(self, user, subject):
        steps = [s for t in subject["topics"] for s in t["steps"]]
        return sum(s["id"] in user["completed"] for s in steps) * 100 // len(steps) if steps else 0

    def user_score(self, user):
        scores = [self.subject_score(user, s) for s in self.subjects if not s["reference"]]
        return sum(scores) // len(scores) if scores else 0

    # JSON shapes

    def step_json(self, user, step):
        topic = step["topic"]
        return {"id": step["id"], "course_id": topic["id"], "title": step["title"], "content": step["content"],
                "completed": step["id"] in user["completed"], "updated_at": step["updated_at"],
                "web_link": "%s/steps/%d" % (WEB, step["id"]), "lock": topic["lock"]}

    def topic_json(self, user, topic):
        subject = topic["subject"]
        return {"id": topic["id"], "title": topic["title"], "position": topic["position"],
                "score": self.topic_score(user, topic), "curriculum_id": subject["id"],
                "curriculum_title": subject["title"], "reference": subject["reference"], "lock": topic["lock"],
                "web_link": "%s/courses/%d" % (WEB, topic["id"]),
                "steps": [self.step_json(user, s) for s in topic["steps"]]}

    def question_json(self, survey, question):
        return {"id": question["id"], "survey_id": survey["id"], "answer_type": question["answer_type"],
                "text": question["text"], "wordcount": question["wordcount"], "updated_at": survey["updated_at"],
                "survey_options": question["options"]}

    def attempt_json(self, survey, attempt):
        questions = {q["id"]: q for q in survey["questions"]}
        answers = []
        for a in attempt["answers"]:
            question = questions[a["question_id"]]
            option = next((o for o in question["options"] if o["id"] == a["option_id"]), question["options"][0])
            answers.append({"id": a["id"], "right": a["right"], "written_response": a["written_response"],
                            "written_response_size": word_count(a["written_response"]), "survey_option": option,
                            "survey_question": self.question_json(survey, question)})
        return {"id": attempt["id"], "created_at": attempt["created_at"], "in_progress": attempt["in_progress"],
                "passed": attempt.get("passed", False), "score": attempt.get("score", 0), "survey_answers": answers}

    def survey_json(self, user, survey, first_attempt_id=None):
        subject = survey["subject"]
        attempts = sorted((a for a in user["attempts"] if a["survey_id"] == survey["id"]), key=lambda a: -a["id"])
        newest = attempts[0] if attempts else None
        finished = [a for a in attempts if not a["in_progress"]]
        if newest is None:
            status = "not_started"
        elif newest["in_progress"]:
            status = "in_progress"
        else:
            status = "passed" if newest["passed"] else "failed"
        taken = [a["created_at"] for a in attempts]
        attempts.sort(key=lambda a: a["id"] != first_attempt_id)
        return {"id": survey["id"], "title": survey["title"], "description": survey["description"],
                "position": survey["position"], "completion_status": status,
                "answers_required_count": str(len(survey["questions"])), "minimum_score": survey["minimum_score"],
                "score": finished[0]["score"] if finished else 0, "curriculum_id": subject["id"],
                "curriculum_title": subject["title"],
                "first_taken_at": min(taken) if taken else "", "last_taken_at": max(taken) if taken else "",
                "survey_attempts": [self.attempt_json(survey, a) for a in attempts],
                "survey_questions": [self.question_json(survey, q) for q in survey["questions"]],
                "reference": subject["reference"], "lock": survey["lock"],
                "web_link": "%s/surveys/%d" % (WEB, survey["id"])}

    def subject_json(self, user, subject):
        return {"id": subject["id"], "title": subject["title"], "description": subject["description"],
                "reference": subject["reference"], "favorite": subject["id"] in user["favorites"],
                "score": self.subject_score(user, subject), "updated_at": subject["updated_at"],
                "web_link": "%s/curriculums/%d" % (WEB, subject["id"]),
                "courses": [self.topic_json(user, t) for t in subject["topics"]],
                "surveys": [self.survey_json(user, s) for s in subject["surveys"]]}

    def badge(self, user):
        return sum(n["unread"] for n in user["notifications"])

    def session_json(self, token):
        session = self.sessions[token]
        user = session["user"]
        return {"badge": self.badge(user), "device_token": session["device_token"], "email": user["email"],
                "notification_settings": user["notification_settings"], "token": token}

    def breadcrumbs(self, step):
        topic = step["topic"]
        return "%s > %s > %s" % (topic["subject"]["title"], topic["title"], step["title"])

    def user_json(self, user):
        # The step to start is offered until the user has started something; then the last one.
        ordered = [s for subject in self.subjects if not subject["reference"]
                   for t in sorted(subject["topics"], key=lambda t: t["position"]) if not t["lock"] for s in t["steps"]]
        last = self.steps.get(user["last_started_step_id"])
        to_start = None if last else next((s for s in ordered if s["id"] not in user["completed"]), None)
        data = {"account": self.accounts[user["full_domain"]], "avatar": user["avatar"], "badge": self.badge(user),
                "email": user["email"], "name": user["name"], "title": user["title"], "score": self.user_score(user),
                "web_link": "%s/users/%d" % (WEB, user["id"])}
        for prefix, step in (("step_to_start", to_start), ("last_started_step", last)):
            data[prefix + "_id"] = step["id"] if step else 0
            data[prefix + "_course_id"] = step["topic"]["id"] if step else 0
            data[prefix + "_breadcrumbs"] = self.breadcrumbs(step) if step else ""
        return data

    def score(self, attempt, answers):
        survey = self.surveys[attempt["survey_id"]]
        given = {int(a.get("question_id", 0)): a for a in answers}
        rows = []
        for question in survey["questions"]:
            a = given.get(question["id"])
            if a is None:
                continue
            written = a.get("written_response") or ""
            if question["answer_type"] == "written_response":
                right = word_count(written) >= question["wordcount"]
            else:
                right = any(o["id"] == a.get("option_id") and o["correct"] for o in question["options"])
            rows.append({"id": self.new_id(), "question_id": question["id"],
                         "option_id": a.get("option_id"), "written_response": written, "right": right})
        attempt["answers"] = rows
        attempt["score"] = sum(r["right"] for r in rows) * 100 // len(survey["questions"])
        attempt["passed"] = attempt["score"] >= survey["minimum_score"]
        attempt["in_progress"] = False


# Handlers: each takes the call (user, session token, query, body) and the path's ids, and gives
# (status, JSON body).

def get_accounts(s, call):
    email = call.query.get("email", "").strip().lower()
    if not email:
        return 422, errors("Email can't be blank")
    return 200, [s.accounts[u["full_domain"]] for u in s.users if u["email"] == email]


def create_session(s, call):
    b = call.body
    user = next((u for u in s.users if u["email"] == str(b.get("email", "")).strip().lower()
                 and u["full_domain"] == b.get("full_domain") and u["password"] == b.get("password")), None)
    if user is None:
        return 401, errors("Invalid email or password")
    token = secrets.token_hex(16)
    s.sessions[token] = {"user": user, "device_token": ""}
    data = s.session_json(token)
    del data["badge"]
    return 200, data


def get_session(s, call):
    return 200, s.session_json(call.token)


def update_session(s, call):
    s.sessions[call.token]["device_token"] = str(call.body.get("device_token", ""))
    return 200, s.session_json(call.token)


def delete_session(s, call):
    del s.sessions[call.token]
    return 200, {}


def get_user(s, call):
    return 200, s.user_json(call.user)


def update_user(s, call):
    for key in SETTINGS:
        if isinstance(call.body.get(key), bool):
            call.user["notification_settings"][key] = call.body[key]
    return 200, s.user_json(call.user)


def list_subjects(s, call):
    user, kind = call.user, call.query.get("kind", "")
    text = call.query.get("search_string", "").strip().lower()
    page, per = int(call.query.get("page") or 1), int(call.query.get("per") or 10)
    keep = {"favorites": lambda x: x["id"] in user["favorites"],
            "complete": lambda x: not x["reference"] and s.subject_score(user, x) == 100,
            "incomplete": lambda x: not x["reference"] and s.subject_score(user, x) < 100,
            "reference": lambda x: x["reference"]}.get(kind, lambda x: True)
    found = [x for x in s.subjects if keep(x) and text in x["title"].lower()]
    return 200, [s.subject_json(user, x) for x in found[(page - 1) * per:page * per]]


def get_subject(s, call, subject_id):
    subject = next((x for x in s.subjects if x["id"] == subject_id), None)
    return (200, s.subject_json(call.user, subject)) if subject else (404, errors("Subject not found"))


def add_favorite(s, call):
    subject_id = call.body.get("id")
    if not any(x["id"] == subject_id for x in s.subjects):
        return 404, errors("Subject not found")
    call.user["favorites"].add(subject_id)
    return 200, {"status": 200}


def delete_favorite(s, call, subject_id):
    call.user["favorites"].discard(subject_id)
    return 200, {"status": 200}


def get_topic(s, call, topic_id):
    topic = s.topics.get(topic_id)
    return (200, s.topic_json(call.user, topic)) if topic else (404, errors("Topic not found"))


def get_step(s, call, step_id):
    step = s.steps.get(step_id)
    if not step:
        return 404, errors("Step not found")
    call.user["last_started_step_id"] = step_id
    return 200, s.step_json(call.user, step)


def complete_step(s, call, step_id):
    step = s.steps.get(step_id)
    if not step:
        return 404, errors("Step not found")
    call.user["completed"].add(step_id)
    call.user["last_started_step_id"] = step_id
    return 200, s.step_json(call.user, step)


def get_survey(s, call, survey_id):
    survey = s.surveys.get(survey_id)
    return (200, s.survey_json(call.user, survey)) if survey else (404, errors("Quiz not found"))


def create_attempt(s, call, survey_id):
    survey = s.surveys.get(survey_id)
    if not survey:
        return 404, errors("Quiz not found")
    attempt = {"id": s.new_id(), "survey_id": survey_id, "created_at": stamp(datetime.now(timezone.utc)),
               "in_progress": True, "answers": []}
    call.user["attempts"].append(attempt)
    return 200, s.survey_json(call.user, survey, attempt["id"])


def submit_attempt(s, call, survey_id, attempt_id):
    attempt = next((a for a in call.user["attempts"] if a["id"] == attempt_id and a["survey_id"] == survey_id), None)
    if not attempt:
        return 404, errors("Attempt not found")
    s.score(attempt, call.body.get("answers_attributes") or [])
    return 200, s.survey_json(call.user, s.surveys[survey_id], attempt_id)


def list_notifications(s, call):
    page, per = int(call.query.get("page") or 1), int(call.query.get("per") or 10)
    items = sorted(call.user["notifications"], key=lambda n: n["created_at"], reverse=True)
    keys = ("id", "title", "body", "type", "unread", "created_at", "web_link")
    return 200, [{k: n[k] for k in keys} for n in items[(page - 1) * per:page * per]]


def read_notification(s, call, notification_id):
    n = next((n for n in call.user["notifications"] if n["id"] == notification_id), None)
    if not n:
        return 404, errors("Notification not found")
    n["unread"] = bool(call.body.get("unread", False))
    return 200, {"badge": s.badge(call.user), "status": 200}


def delete_notification(s, call, notification_id):
    before = len(call.user["notifications"])
    call.user["notifications"] = [n for n in call.user["notifications"] if n["id"] != notification_id]
    if len(call.user["notifications"]) == before:
        return 404, errors("Notification not found")
    return 200, {"badge": s.badge(call.user), "status": 200}


def delete_all_notifications(s, call):
    call.user["notifications"] = []
    return 200, {"badge": 0, "status": 200}


def search(s, call):
    text, user = call.query.get("text", "").strip().lower(), call.user

    def has(*fields):
        return bool(text) and any(text in re.sub(r"<[^>]+>", " ", f).lower() for f in fields)
    return 200, {"curriculums": [s.subject_json(user, x) for x in s.subjects if has(x["title"], x["description"])],
                 "courses": [s.topic_json(user, t) for t in s.topics.values() if has(t["title"])],
                 "steps": [s.step_json(user, x) for x in s.steps.values() if has(x["title"], x["content"])],
                 "surveys": [s.survey_json(user, x) for x in s.surveys.values() if has(x["title"], x["description"])]}


def safe_web_link(s, call):
    link = call.query.get("link", "")
    return 200, {"safe_web_link": link + ("&" if "?" in link else "?") + "token=" + secrets.token_urlsafe(12)}


ROUTES = [  # method, path under /backend/, handler, needs authorization
    ("GET", r"v1/accounts", get_accounts, False),
    ("POST", r"v1/sessions", create_session, False),
    ("GET", r"v1/sessions", get_session, True),
    ("PATCH", r"v1/sessions", update_session, True),
    ("DELETE", r"v1/sessions", delete_session, True),
    ("GET", r"v1/user", get_user, True),
    ("PATCH", r"v1/user", update_user, True),
    ("GET", r"v1/curriculums", list_subjects, True),
    ("GET", r"v1/curriculums/(\d+)", get_subject, True),
    ("POST", r"v1/favorites", add_favorite, True),
    ("DELETE", r"v1/favorites/(\d+)", delete_favorite, True),
    ("GET", r"v1/courses/(\d+)", get_topic, True),
    ("GET", r"v1/steps/(\d+)", get_step, True),
    ("POST", r"v1/steps/(\d+)/complete", complete_step, True),
    ("GET", r"v1/surveys/(\d+)", get_survey, True),
    ("POST", r"v1/surveys/(\d+)/survey_attempts", create_attempt, True),
    ("PATCH", r"v1/surveys/(\d+)/survey_attempts/(\d+)", submit_attempt, True),
    ("GET", r"v1/notifications", list_notifications, True),
    ("DELETE", r"v1/notifications/all", delete_all_notifications, True),
    ("PATCH", r"v1/notifications/(\d+)", read_notification, True),
    ("DELETE", r"v1/notifications/(\d+)", delete_notification, True),
    ("GET", r"v1/search", search, True),
    ("GET", r"v1/web-links/generate", safe_web_link, True),
]


class Handler(BaseHTTPRequestHandler):
    state = None

    def do_GET(self):
        self.serve("GET")

    def do_POST(self):
        self.serve("POST")

    def do_PATCH(self):
        self.serve("PATCH")

    def do_DELETE(self):
        self.serve("DELETE")

    def log_message(self, *args):
        pass  # quiet, so an unread stderr pipe never fills up

    def serve(self, method):
        url = urlsplit(self.path)
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if method == "GET" and url.path.startswith("/files/"):
            return self.send_file(os.path.basename(url.path))
        path = url.path[len("/backend/"):] if url.path.startswith("/backend/") else None
        for route_method, pattern, handler, needs_auth in ROUTES:
            match = path is not None and re.fullmatch(pattern, path)
            if route_method != method or not match:
                continue
            query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
            body = json.loads(raw) if raw.strip() else {}
            with LOCK:
                token, user = self.authorized()
                if needs_auth and not user:
                    return self.reply(401, errors("You need to sign in before continuing."))
                call = SimpleNamespace(user=user, token=token, query=query, body=body)
                return self.reply(*handler(self.state, call, *map(int, match.groups())))
        self.reply(404, errors("Not found"))

    def authorized(self):
        found = re.search(r"token=([^,\s]+),\s*email=(\S+)", self.headers.get("authorization") or "")
        session = found and self.state.sessions.get(found.group(1))
        if session and session["user"]["email"] == found.group(2):
            return found.group(1), session["user"]
        return None, None

    def reply(self, status, data):
        host = self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port
        self.send_bytes(status, "application/json; charset=utf-8",
                        json.dumps(data).replace("{files}", "http://%s/files" % host).encode())

    def send_file(self, name):
        path = os.path.join(HERE, "files", name)
        if not os.path.isfile(path):
            return self.reply(404, errors("File not found"))
        with open(path, "rb") as f:
            self.send_bytes(200, CONTENT_TYPES.get(os.path.splitext(name)[1], "application/octet-stream"), f.read())

    def send_bytes(self, status, content_type, data):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    parser = argparse.ArgumentParser(description="Stand-in of the app's backend for local runs and tests.")
    parser.add_argument("--port", type=int, default=0)
    port = parser.parse_args().port
    with open(os.path.join(HERE, "seed.json"), encoding="utf-8") as f:
        Handler.state = State(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on %d" % server.server_port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
